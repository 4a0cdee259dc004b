// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import java.awt.BorderLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/** A check box followed by a separate label. */
public class JLabeledCheckBox extends JPanel {
  public final JCheckBox checkBox = new JCheckBox();
  public final Label label = new Label();

  public JLabeledCheckBox() {
    super(new BorderLayout());
    setOpaque(false);
    add(checkBox, BorderLayout.WEST);
    add(label, BorderLayout.CENTER);
  }
}
