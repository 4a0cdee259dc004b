package oracle.jdeveloper.vcs.share;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.ide.util.MetaClass;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;
import oracle.ide.wizard.Wizard;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.spi.VCSMenuConstants;
import oracle.jdeveloper.vcs.util.VCSExtensionUtils;
import oracle.jdevimpl.vcs.util.SimpleChoiceDialog;

/**
 * Puts an application or project under version control. Each version system that can import
 * resources into its repository registers its own share wizard here; invoking this wizard lets the
 * user pick a version system when several are available and runs that system's wizard.
 */
public final class ShareWizard extends Wizard {
  private static final List<Wizard> _wizards = new CopyOnWriteArrayList<Wizard>();

  /**
   * Registers the share wizard of a version system. A wizard already registered, or null, is
   * ignored.
   */
  public static void registerShareWizard(Wizard wizard) {
    if (wizard != null && !_wizards.contains(wizard)) {
      _wizards.add(wizard);
    }
  }

  /**
   * Returns true if the context node is of the given type, is not yet controlled by a version
   * system, and a registered share wizard is available for the context.
   */
  static boolean canShare(Context context, Class<? extends Node> nodeType) {
    if (context == null || !nodeType.isInstance(context.getNode())) {
      return false;
    }
    URL url = context.getNode().getURL();
    if (url == null || VCSExtensionUtils.getActiveExtension(url) != null) {
      return false;
    }
    return !getAvailableWizards(context).isEmpty();
  }

  /**
   * Creates the share action of a command, enabled for a node of the given type that
   * {@link #canShare} accepts.
   */
  static IdeAction createShareAction(final int cmdId, String cmd, String nameKey,
                                     final Class<? extends Node> nodeType) {
    String name = VCSArb.get(nameKey);
    IdeAction action = IdeAction.findOrCreate(cmdId,
                                              new MetaClass(ShareWizard.class.getClassLoader(), cmd),
                                              StringUtils.stripMnemonic(name),
                                              VCSMenuConstants.ACTION_CATEGORY_VERSIONING,
                                              Integer.valueOf(StringUtils.getMnemonicKeyCode(name)),
                                              null, null, false);
    action.addController(new Controller() {
      public boolean handleEvent(IdeAction action, Context context) {
        return false;
      }

      public boolean update(IdeAction action, Context context) {
        if (action.getCommandId() != cmdId) {
          return false;
        }
        action.setEnabled(canShare(context, nodeType));
        return true;
      }
    });
    return action;
  }

  private static List<Wizard> getAvailableWizards(Context context) {
    List<Wizard> available = new ArrayList<Wizard>();
    for (Wizard wizard : _wizards) {
      if (wizard.isAvailable(context)) {
        available.add(wizard);
      }
    }
    return available;
  }

  @Override
  public boolean isAvailable(Context context) {
    return !getAvailableWizards(context).isEmpty();
  }

  @Override
  public String getShortLabel() {
    return VCSArb.get("SHARE_WIZARD_NAME");
  }

  /**
   * Runs the share wizard of the version system the user picks (no question when only one is
   * available).
   *
   * @return true if the chosen wizard did its work.
   */
  @Override
  public boolean invoke(Context context) {
    List<Wizard> available = getAvailableWizards(context);
    if (available.isEmpty()) {
      return false;
    }
    Wizard wizard = available.get(0);
    if (available.size() > 1) {
      String[] labels = new String[available.size()];
      for (int i = 0; i < labels.length; i++) {
        labels[i] = available.get(i).getShortLabel();
      }
      SimpleChoiceDialog dialog = new SimpleChoiceDialog(VCSArb.get("SHARE_CHOOSE_SYSTEM_TITLE"),
                                                         VCSArb.get("SHARE_CHOOSE_SYSTEM_PROMPT"),
                                                         labels, null);
      if (!dialog.show()) {
        return false;
      }
      wizard = available.get(dialog.getChoice());
    }
    return wizard.invoke(context);
  }
}
