/*
 * Shows or hides change sets in the change list window by copying the current state of the list's
 * toggle action into setChangeSetsVisible. Returns 1 and does nothing when the view is not a
 * change list window or its list is not a change set list.
 */
package oracle.jdeveloper.vcs.changeset.cmd;

import oracle.ide.controller.Command;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.changeset.ChangeSetChangeList;

/**
 * The command to show or hide change sets.
 *
 */
public class ToggleChangeSetsCommand extends Command
{
  public ToggleChangeSetsCommand()
  {
    super(ChangeSetChangeList.TOGGLE_CHANGE_SETS_COMMAND_ID, NO_CHANGE);
  }

  @Override
  public final int doit()
  {
    if( getContext().getView() instanceof ChangeListWindow )
    {
      ChangeListWindow window = (ChangeListWindow) getContext().getView();

      if( !(window.getContextChangeList() instanceof ChangeSetChangeList) )
        return 1;

      ChangeSetChangeList changeList = (ChangeSetChangeList) window.getContextChangeList();

      changeList.setChangeSetsVisible(changeList.getToggleChangeSetsAction(window).getState());
      return 0;
    }

    // Returns 1 when change sets were not toggled.
    return 1;
  }
}
