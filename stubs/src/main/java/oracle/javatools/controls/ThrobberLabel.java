// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.controls;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

/** A "busy" label: a running bar above a text. */
public class ThrobberLabel extends javax.swing.JPanel {
  public ThrobberLabel(String text) {
    super(new java.awt.BorderLayout(0, 4));
    JProgressBar bar = new JProgressBar();
    bar.setIndeterminate(true);
    JPanel center = new JPanel(new java.awt.FlowLayout());
    center.add(bar);
    add(center, java.awt.BorderLayout.CENTER);
    add(new JLabel(text, SwingConstants.CENTER), java.awt.BorderLayout.SOUTH);
    setFocusable(true);
  }

  public ThrobberLabel() { this(""); }
}
