// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor.highlight;

public class HighlightLayer {
  public void addLineHighlight(HighlightStyle a0, int a1) { }
  public void removeAllHighlights() { }
  public HighlightLayer() { }
}
