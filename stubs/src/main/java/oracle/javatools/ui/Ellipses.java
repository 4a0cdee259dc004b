// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui;

import java.awt.Insets;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/** Shortens label text that does not fit by cutting its middle rather than its end. */
public class Ellipses {
  /**
   * Fits the label's text into its current width, keeping the first {@code keep} characters and
   * as much of the end as fits.
   */
  public static void setEllipsesLocation(JLabel label, int keep) {
    String text = label.getText();
    Insets in = label.getInsets();
    int width = label.getWidth() - in.left - in.right - (label.getIcon() == null ? 0 : label.getIcon().getIconWidth() + label.getIconTextGap());
    if (text == null || width <= 0 || keep >= text.length()) return;
    java.awt.FontMetrics fm = label.getFontMetrics(label.getFont());
    if (SwingUtilities.computeStringWidth(fm, text) <= width) return;
    String head = text.substring(0, keep) + "...";
    for (int cut = keep + 1; cut < text.length(); cut++) {
      String s = head + text.substring(cut);
      if (SwingUtilities.computeStringWidth(fm, s) <= width) {
        label.setText(s);
        return;
      }
    }
    label.setText(head);
  }
}
