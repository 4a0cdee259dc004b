// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JToggleButton;

/** A tool bar toggle button that shows the state of its toggle action. */
public class ToggleToolButton extends JToggleButton {
  public ToggleToolButton(Action action) {
    super(action);
    setFocusable(false);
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
