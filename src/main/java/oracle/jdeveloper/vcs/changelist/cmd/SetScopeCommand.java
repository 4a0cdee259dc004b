package oracle.jdeveloper.vcs.changelist.cmd;

import oracle.ide.controller.Command;
import oracle.ide.view.View;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;

/**
 * <p>Set the scope of the change list.</p>
 */
public class SetScopeCommand
    extends Command {
  /**
   * <p>Creates a new SetScopeCommand command.</p>
   */
  public SetScopeCommand() {
    super(ChangeListWindow.SET_SCOPE_CMD_ID);
  }

  @Override
  public int doit() {
    View view = getContext().getView();
    // Commands from any other view return -1 and do nothing.
    if (!(view instanceof ChangeListWindow)) {
        return -1;
    }

    ChangeListWindow window = (ChangeListWindow)view;
    window.doSetScope();
    return 0;
  }
}
