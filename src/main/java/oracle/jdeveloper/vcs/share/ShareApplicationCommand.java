package oracle.jdeveloper.vcs.share;

import javax.ide.util.MetaClass;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.spi.VCSMenuConstants;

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
      String name = VCSArb.get("SHARE_APPLICATION_NAME");
      _action = IdeAction.findOrCreate(SHARE_APPLICATION_CMD_ID,
                                       new MetaClass(ShareApplicationCommand.class.getClassLoader(),
                                                     SHARE_APPLICATION_CMD),
                                       StringUtils.stripMnemonic(name),
                                       VCSMenuConstants.ACTION_CATEGORY_VERSIONING,
                                       Integer.valueOf(StringUtils.getMnemonicKeyCode(name)),
                                       null, null, false);
      _action.addController(new Controller() {
        public boolean handleEvent(IdeAction action, Context context) {
          return false;
        }

        public boolean update(IdeAction action, Context context) {
          if (action.getCommandId() != SHARE_APPLICATION_CMD_ID) {
            return false;
          }
          action.setEnabled(ShareWizard.canShare(context, Workspace.class));
          return true;
        }
      });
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
