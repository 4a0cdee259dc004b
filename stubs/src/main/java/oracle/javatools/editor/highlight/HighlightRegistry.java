// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor.highlight;

import java.awt.Color;

public class HighlightRegistry {
  public HighlightStyle createStyle(String a0, String a1, int a2, Color a3, Color a4) { return null; }
  public HighlightRegistry() { }
}
