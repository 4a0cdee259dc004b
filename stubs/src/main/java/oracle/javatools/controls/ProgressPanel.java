// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.controls;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/** A centred running bar with a text and a Cancel button; after Cancel it shows the cancelling text. */
public class ProgressPanel extends JPanel {
  private final JLabel _label = new JLabel();
  private final JButton _cancel = new JButton("Cancel");
  private String _cancelingText;

  public ProgressPanel() {
    super(new GridBagLayout());
    JProgressBar bar = new JProgressBar();
    bar.setIndeterminate(true);
    GridBagConstraints g = new GridBagConstraints();
    g.gridx = 0;
    g.insets = new Insets(4, 4, 4, 4);
    add(_label, g);
    add(bar, g);
    add(_cancel, g);
    _cancel.addActionListener(e -> {
      _cancel.setEnabled(false);
      if (_cancelingText != null) _label.setText(_cancelingText);
    });
  }

  public void setLabelText(String text) { _label.setText(text); }
  public void setCancelingText(String text) { _cancelingText = text; }
  public void setCancelEnabled(boolean enabled) { _cancel.setEnabled(enabled); }
  public void addCancelActionListener(ActionListener l) { _cancel.addActionListener(l); }
}
