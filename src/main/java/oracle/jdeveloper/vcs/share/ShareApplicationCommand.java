package oracle.jdeveloper.vcs.share;

import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Workspace;

/**
 * Puts the selected application under version control through the share wizard.
 */
public class ShareApplicationCommand extends Command {
  public static final String SHARE_APPLICATION_CMD = ShareApplicationCommand.class.getName();
  public static final int SHARE_APPLICATION_CMD_ID = Ide.findOrCreateCmdID(SHARE_APPLICATION_CMD);

  private static IdeAction _action;

  public ShareApplicationCommand() {
    super(SHARE_APPLICATION_CMD_ID, NO_CHANGE);
  }

  /**
   * Returns the share action, created on first use. It is enabled for a workspace node not yet
   * under version control when a share wizard is available.
   */
  public static synchronized IdeAction getShareApplicationAction() {
    if (_action == null) {
      _action = ShareWizard.createShareAction(SHARE_APPLICATION_CMD_ID, SHARE_APPLICATION_CMD,
                                              "SHARE_APPLICATION_NAME", Workspace.class);
    }
    return _action;
  }

  public int doit() throws Exception {
    if (ShareWizard.canShare(getContext(), Workspace.class)) {
      new ShareWizard().invoke(getContext());
    }
    return 0;
  }
}
