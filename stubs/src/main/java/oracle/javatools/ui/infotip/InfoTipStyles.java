// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.infotip;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

public class InfoTipStyles {
  public static InfoTipStyles DEFAULT = null;
  public Insets getBorderInsets() { return null; }
  public Color getContentTextColor() { return null; }
  public Color getHyperLinkTextColor(boolean a0) { return null; }
  public Color getInternalBorderColor() { return null; }
  public Font getItemTitleFont() { return null; }
  public Insets getItemTitleInsets() { return null; }
  public InfoTipStyles() { }
}
