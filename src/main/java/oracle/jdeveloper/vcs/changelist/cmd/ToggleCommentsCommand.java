/*
 * Flips whether the change list's options (comments) panel is shown, and returns 1 without acting
 * when the context view is not a ChangeListWindow. When the window is visible, focus then moves to
 * the comments if they are now shown, or back to the change list if they are not.
 */
package oracle.jdeveloper.vcs.changelist.cmd;

import oracle.ide.controller.Command;
import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;

/**
 * <p>Toggle comments in the changelist</p>
 */
public class ToggleCommentsCommand
    extends Command {


  /**
   * <p>Creates a new ToggleCommentsCommand command.</p>
   */
  public ToggleCommentsCommand() {
    super(ChangeListWindow.TOGGLE_COMMENTS_CMD_ID, NO_CHANGE);
  }

  public int doit() throws Exception {
    if (getContext().getView() instanceof ChangeListWindow) {
      ChangeListWindow window = (ChangeListWindow)getContext().getView();

      ChangeList changeList = window.getChangeList();
      // The new value is the inverse of the change list's current state, so each run switches it.
      boolean visible = !changeList.isOptionsVisible();
      window.setOptionsVisible(visible);
      if (window.isVisible()) {
          if (changeList.isOptionsVisible()) {
              window.requestFocusInComments();
          } else {
              window.requestFocusInChangeList();
          }
      }

      return 0;
    } else {
      return 1;
    }
  }

}
