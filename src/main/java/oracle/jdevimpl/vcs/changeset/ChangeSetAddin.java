/*
 * Registers the change-set actions with the IDE when the add-in is initialized: one checkable
 * toggle action with an icon, and seven command actions (commit, edit, make default, unset
 * default, new, remove, remove from). Each command class is given only as a name in a MetaClass,
 * built on the class loader of the "oracle.jdeveloper.vcs" extension. Each action takes its label
 * and its mnemonic from the same resource key. A single ChangeSetController is attached to all
 * seven command actions, and the toggle gets none.
 */
package oracle.jdevimpl.vcs.changeset;

import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Addin;
import oracle.ide.controller.IdeAction;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.changeset.ChangeSetChangeList;
import oracle.jdeveloper.vcs.changeset.ChangeSetController;
import oracle.jdeveloper.vcs.spi.VCSMenuConstants;

/**
 * <p>Adds the <code>IdeActions</code> for operations regarding change sets to
 * the IDE.</p>
 */
final class ChangeSetAddin
  implements Addin
{
  /**
   * Every registration follows one pattern. findOrCreate receives a command id, the MetaClass of
   * the command, the label with its mnemonic marker stripped, the versioning category, the
   * mnemonic key code boxed as an Integer, an icon or null, and two further arguments that are
   * null and true at every call.
   */
  public void initialize()
  {
    // The toggle is the only action created with an icon, and it is kept in its own variable so
    // that it can be marked as checkable below.
    IdeAction toggleAction =
      IdeAction.findOrCreate
        (ChangeSetChangeList.TOGGLE_CHANGE_SETS_COMMAND_ID,
         new MetaClass
           (ExtensionRegistry.getExtensionRegistry().getClassLoader
              ("oracle.jdeveloper.vcs"),
            "oracle.jdeveloper.vcs.changeset.cmd.ToggleChangeSetsCommand"),
         StringUtils.stripMnemonic
           (VCSArb.get("TOGGLE_CHANGE_SETS_NAME")),
         VCSMenuConstants.ACTION_CATEGORY_VERSIONING,
         Integer.valueOf
         (StringUtils.getMnemonicKeyCode
           (VCSArb.get("TOGGLE_CHANGE_SETS_NAME"))),
         OracleIcons.getIcon("group.png"), null, true);

    // Setting the "Check" value to TRUE turns the toggle into a check-style action that shows an
    // on/off state, unlike the plain commands after it.
    toggleAction.putValue("Check", Boolean.TRUE);

    // This one controller instance is shared by every command action registered below, so it
    // decides for all of them together.
    ChangeSetController controller =
      new ChangeSetController();

    // The variable action is reassigned for each later command. Only the local reference changes,
    // and the actions registered earlier stay registered.
    IdeAction action =
      IdeAction.findOrCreate
        (ChangeSetChangeList.COMMIT_CHANGE_SET_COMMAND_ID,
         new MetaClass
           (ExtensionRegistry.getExtensionRegistry().getClassLoader
              ("oracle.jdeveloper.vcs"),
            "oracle.jdeveloper.vcs.changeset.cmd.CommitChangeSetCommand"),
         StringUtils.stripMnemonic(VCSArb.get("COMMIT_CHANGE_SET_NAME")),
         VCSMenuConstants.ACTION_CATEGORY_VERSIONING,
         Integer.valueOf
           (StringUtils.getMnemonicKeyCode
             (VCSArb.get("COMMIT_CHANGE_SET_NAME"))), null, null, true);

    // The controller has to be attached before action is reassigned to the next command, or this
    // command would be left without it.
    action.addController(controller);

    action =
      IdeAction.findOrCreate
        (ChangeSetChangeList.EDIT_CHANGE_SET_COMMAND_ID,
         new MetaClass
           (ExtensionRegistry.getExtensionRegistry().getClassLoader
              ("oracle.jdeveloper.vcs"),
            "oracle.jdeveloper.vcs.changeset.cmd.EditChangeSetCommand"),
         StringUtils.stripMnemonic(VCSArb.get("EDIT_CHANGE_SET_NAME")),
         VCSMenuConstants.ACTION_CATEGORY_VERSIONING,
         Integer.valueOf
         (StringUtils.getMnemonicKeyCode
           (VCSArb.get("EDIT_CHANGE_SET_NAME"))), null, null, true);

    action.addController(controller);

    action =
      IdeAction.findOrCreate
        (ChangeSetChangeList.MAKE_DEFAULT_CHANGE_SET_COMMAND_ID,
         new MetaClass
           (ExtensionRegistry.getExtensionRegistry().getClassLoader
             ("oracle.jdeveloper.vcs"),
            "oracle.jdeveloper.vcs.changeset.cmd.MakeDefaultChangeSetCommand"),
         StringUtils.stripMnemonic
           (VCSArb.get("MAKE_DEFAULT_CHANGE_SET_NAME")),
         VCSMenuConstants.ACTION_CATEGORY_VERSIONING,
         Integer.valueOf
           (StringUtils.getMnemonicKeyCode
             (VCSArb.get("MAKE_DEFAULT_CHANGE_SET_NAME"))), null, null, true);

    action.addController(controller);

    action =
      IdeAction.findOrCreate
        (ChangeSetChangeList.UNSET_DEFAULT_CHANGE_SET_COMMAND_ID,
         new MetaClass
           (ExtensionRegistry.getExtensionRegistry().getClassLoader
             ("oracle.jdeveloper.vcs"),
            "oracle.jdeveloper.vcs.changeset.cmd.UnsetDefaultChangeSetCommand"),
         StringUtils.stripMnemonic
           (VCSArb.get("UNSET_DEFAULT_CHANGE_SET_NAME")),
         VCSMenuConstants.ACTION_CATEGORY_VERSIONING,
         Integer.valueOf
           (StringUtils.getMnemonicKeyCode
             (VCSArb.get("UNSET_DEFAULT_CHANGE_SET_NAME"))), null, null, true);

    action.addController(controller);

    action =
      IdeAction.findOrCreate
        (ChangeSetChangeList.NEW_CHANGE_SET_COMMAND_ID,
         new MetaClass
           (ExtensionRegistry.getExtensionRegistry().getClassLoader
             ("oracle.jdeveloper.vcs"),
            "oracle.jdeveloper.vcs.changeset.cmd.NewChangeSetCommand"),
         StringUtils.stripMnemonic(VCSArb.get("NEW_CHANGE_SET_NAME")),
         VCSMenuConstants.ACTION_CATEGORY_VERSIONING,
         Integer.valueOf
           (StringUtils.getMnemonicKeyCode(VCSArb.get("NEW_CHANGE_SET_NAME"))),
         null, null, true);

    action.addController(controller);

    action =
      IdeAction.findOrCreate
        (ChangeSetChangeList.REMOVE_CHANGE_SET_COMMAND_ID,
         new MetaClass
          (ExtensionRegistry.getExtensionRegistry().getClassLoader
            ("oracle.jdeveloper.vcs"),
           "oracle.jdeveloper.vcs.changeset.cmd.RemoveChangeSetCommand"),
         StringUtils.stripMnemonic(VCSArb.get("REMOVE_CHANGE_SET_NAME")),
         VCSMenuConstants.ACTION_CATEGORY_VERSIONING,
         Integer.valueOf
           (StringUtils.getMnemonicKeyCode(VCSArb.get("REMOVE_CHANGE_SET_NAME"))),
         null, null, true);

    action.addController(controller);

    action =
      IdeAction.findOrCreate
        (ChangeSetChangeList.REMOVE_FROM_CHANGE_SET_COMMAND_ID,
         new MetaClass
           (ExtensionRegistry.getExtensionRegistry().getClassLoader
             ("oracle.jdeveloper.vcs"),
            "oracle.jdeveloper.vcs.changeset.cmd.RemoveFromChangeSetCommand"),
          StringUtils.stripMnemonic
            (VCSArb.get("REMOVE_FROM_CHANGE_SET_NAME")),
          VCSMenuConstants.ACTION_CATEGORY_VERSIONING,
          Integer.valueOf
            (StringUtils.getMnemonicKeyCode
              (VCSArb.get("REMOVE_FROM_CHANGE_SET_NAME"))), null, null, true);

    // The last command action gets the same shared controller, which completes the seven command
    // registrations.
    action.addController(controller);
  }
}
