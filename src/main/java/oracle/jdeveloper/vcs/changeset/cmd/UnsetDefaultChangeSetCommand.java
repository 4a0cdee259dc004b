package oracle.jdeveloper.vcs.changeset.cmd;

import oracle.jdeveloper.vcs.changeset.ChangeSetAdapter;
import oracle.jdeveloper.vcs.changeset.ChangeSetChangeList;

/**
 * An action to unset the default change set.
 *
 */
public class UnsetDefaultChangeSetCommand extends BaseChangeSetCommand
{
  public UnsetDefaultChangeSetCommand()
  {
    super(ChangeSetChangeList.UNSET_DEFAULT_CHANGE_SET_COMMAND_ID, NO_CHANGE);
  }

  @Override
  public int doit() throws Exception
  {
    // Get the change set adapter for the context.
    ChangeSetAdapter adapter = getContextChangeSetAdapter();

    // If no change set system is selected return.
    if( adapter == null )
      return 1;

    // Null leaves no default change set, whichever one was set before.
    adapter.setDefaultChangeSet(null);

    // 0 whenever a change set system is selected.
    return 0;
  }
}
