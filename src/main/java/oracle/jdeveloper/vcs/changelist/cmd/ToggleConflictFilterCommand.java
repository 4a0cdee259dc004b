/*
 * Applies the conflict filter only when the context view is a ChangeListWindow whose context
 * change list is a ChangeSetChangeList. In that case it sets the list's conflict filter status
 * from its toggle action for that window and returns 0; any other view or list leaves the filter
 * unchanged and returns 1.
 */
package oracle.jdeveloper.vcs.changelist.cmd;

import oracle.ide.controller.Command;
import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.changeset.ChangeSetChangeList;

/**
 * <p>This is the Toggle Conflict Filter menu item command for the changeset.</p>
 */
public class ToggleConflictFilterCommand
    extends Command {

  public ToggleConflictFilterCommand() {
    super(ChangeListWindow.TOGGLE_CONFLICT_FILTER_COMMAND_ID);
  }

  @Override
  public int doit() throws Exception {
    if (getContext().getView() instanceof ChangeListWindow) {
      ChangeListWindow window = (ChangeListWindow)getContext().getView();

      ChangeList changeList = window.getContextChangeList();
      if (changeList instanceof ChangeSetChangeList) {
        ChangeSetChangeList setList = (ChangeSetChangeList)changeList;
        // The status copies the action's current state rather than inverting the list's own
        // status.
        setList.setConflictFilterStatus(setList.getToggleConflictFilterAction(window).getState());
        return 0;
      }
    }
    // Returns 1 when the filter was not applied.
    return 1;
  }
}
