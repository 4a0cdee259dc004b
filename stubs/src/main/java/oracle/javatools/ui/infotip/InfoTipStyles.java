// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.infotip;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import javax.swing.UIManager;

/** Colours, fonts and insets of info tips. */
public class InfoTipStyles {
  public static final InfoTipStyles DEFAULT = new InfoTipStyles();

  public Color getBackground() {
    Color c = UIManager.getColor("ToolTip.background");
    return c != null ? c : new Color(255, 255, 225);
  }

  public Color getContentTextColor() {
    Color c = UIManager.getColor("ToolTip.foreground");
    return c != null ? c : Color.BLACK;
  }

  public Color getHyperLinkTextColor(boolean hovered) { return hovered ? new Color(0, 0, 160) : new Color(0, 70, 213); }
  public Color getInternalBorderColor() { return Color.LIGHT_GRAY; }
  public Color getBorderColor() { return Color.GRAY; }
  public Insets getBorderInsets() { return new Insets(4, 6, 4, 6); }
  public Insets getItemTitleInsets() { return new Insets(0, 0, 2, 0); }

  public Font getItemTitleFont() {
    Font f = UIManager.getFont("ToolTip.font");
    if (f == null) f = new Font(Font.DIALOG, Font.PLAIN, 12);
    return f.deriveFont(Font.BOLD);
  }
}
