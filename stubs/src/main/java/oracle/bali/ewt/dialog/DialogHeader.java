// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** A header strip shown above a dialog's content, holding a description. */
public class DialogHeader extends JPanel {
  private final JLabel _description = new JLabel();

  public DialogHeader() {
    super(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    add(_description, BorderLayout.CENTER);
  }

  public void setHeaderDescription(String text) { _description.setText(text); }
}
