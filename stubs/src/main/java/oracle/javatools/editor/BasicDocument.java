// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor;

public class BasicDocument {
  public Object getTextBuffer() { return null; }
  public BasicDocument() { }
}
