package oracle.jdeveloper.vcs.changelist.cmd;

import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;

/**
 * <p>Preferences command for the changelist. Opens the preferences dialog at
 * the change list window's preferences path.</p>
 */
public class PreferencesCommand
    extends Command {
  /**
   * <p>Creates a new preferences command.</p>
   */
  public PreferencesCommand() {
    super(ChangeListWindow.PREFERENCES_CMD_ID);
  }

  @Override
  public int doit() {
    // Assumes the context view is a ChangeListWindow; any other view throws ClassCastException.
    ChangeListWindow changeListWindow =
        (ChangeListWindow)getContext().getView();
    Ide.getSettings().showDialog(Ide.getMainWindow(),
                                 changeListWindow.getContextPreferencesPath());
    return 0;
  }
}
