// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor.language;

import java.awt.Color;

public class BaseStyle {
  public Color getBackgroundColor() { return null; }
  public BaseStyle() { }
}
