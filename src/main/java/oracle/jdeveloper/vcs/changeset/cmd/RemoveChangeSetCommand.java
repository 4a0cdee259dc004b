package oracle.jdeveloper.vcs.changeset.cmd;

import oracle.ide.util.IdeUtil;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.changeset.ChangeSetAdapter;
import oracle.jdeveloper.vcs.changeset.ChangeSetChangeList;

/**
 * An action to remove a change set.
 *
 */
public class RemoveChangeSetCommand extends BaseChangeSetCommand
{
  public RemoveChangeSetCommand()
  {
    super(ChangeSetChangeList.REMOVE_CHANGE_SET_COMMAND_ID, NO_CHANGE);
  }

  @Override
  public int doit() throws Exception
  {
    // Get the change set adapter for the context.
    ChangeSetAdapter adapter = getContextChangeSetAdapter();

    // If no change set system is selected return.
    if( adapter == null )
      return 1;

    // Get the name of the context change set.
    String name = getContextChangeSetName();
    // Without a selected change set there is nothing to remove.
    if( name == null )
      return 1;

    // Make sure they want to remove the change set.
    if( !MessageDialog.optionalConfirm("VCS.RemoveChangeSetConfirm", IdeUtil.getMainWindow(), VCSArb.format("CONFIRM_REMOVE_CHANGE_SET", name), VCSArb.get("CONFIRM_REMOVE_CHANGE_SET_TITLE"), null) )
      return 1;

    // Remove the urls from the change set and notify the adapter.
    adapter.removeFromChangeSet(getContextChangeSetURLs(name), name);

    // Listeners are notified before the default is cleared.
    adapter.fireChangeSetsChanged();

    // Unset the default change set if needed.
    if( (adapter.getDefaultChangeSet() != null) && name.equals(adapter.getDefaultChangeSet()) )
      adapter.setDefaultChangeSet(null);

    // 0 only after a removal; each early exit returns 1.
    return 0;
  }
}
