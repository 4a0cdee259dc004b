package oracle.jdeveloper.vcs.share;

import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;

/**
 * Puts the selected project under version control through the share wizard.
 */
public class ShareProjectCommand extends Command {
  public static final String SHARE_PROJECT_CMD = ShareProjectCommand.class.getName();
  public static final int SHARE_PROJECT_CMD_ID = Ide.findOrCreateCmdID(SHARE_PROJECT_CMD);

  private static IdeAction _action;

  public ShareProjectCommand() {
    super(SHARE_PROJECT_CMD_ID, NO_CHANGE);
  }

  /**
   * Returns the share action, created on first use. It is enabled for a project node not yet
   * under version control when a share wizard is available.
   */
  public static synchronized IdeAction getShareProjectAction() {
    if (_action == null) {
      _action = ShareWizard.createShareAction(SHARE_PROJECT_CMD_ID, SHARE_PROJECT_CMD,
                                              "SHARE_PROJECT_NAME", Project.class);
    }
    return _action;
  }

  public int doit() throws Exception {
    if (ShareWizard.canShare(getContext(), Project.class)) {
      new ShareWizard().invoke(getContext());
    }
    return 0;
  }
}
