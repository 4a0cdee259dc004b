// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;

/** A check box menu item that shows the state of its toggle action. */
public class ToggleMenuItem extends JCheckBoxMenuItem {
  public ToggleMenuItem(Action action) {
    super(action);
    if (action != null) action.addPropertyChangeListener(e -> sync());
    sync();
  }

  private void sync() {
    if (getAction() instanceof ToggleAction) setSelected(((ToggleAction)getAction()).getState());
  }

  @Override
  protected void fireActionPerformed(java.awt.event.ActionEvent e) {
    super.fireActionPerformed(e);
    sync();
  }
}
