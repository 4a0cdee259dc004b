package oracle.jdeveloper.vcs.changeset.cmd;

import java.net.URL;
import java.util.Collection;
import java.util.Map;

import oracle.ide.util.IdeUtil;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.changeset.ChangeSetAdapter;
import oracle.jdeveloper.vcs.changeset.ChangeSetChangeList;
import oracle.jdeveloper.vcs.spi.VCSHashURL;

/**
 * An action to take the context files out of whatever change sets hold them.
 */
public class RemoveFromChangeSetCommand extends BaseChangeSetCommand
{
  public RemoveFromChangeSetCommand()
  {
    super(ChangeSetChangeList.REMOVE_FROM_CHANGE_SET_COMMAND_ID, NO_CHANGE);
  }

  @Override
  public int doit() throws Exception
  {
    // Get the change set adapter for the context.
    ChangeSetAdapter adapter = getContextChangeSetAdapter();

    // If no change set system is selected return.
    if( adapter == null )
      return 1;

    // Make sure they want to remove the change sets.
    if( !MessageDialog.optionalConfirm("VCS.RemoveFromChangeSetConfirm", IdeUtil.getMainWindow(), VCSArb.get("CONFIRM_REMOVE_FROM_CHANGE_SET"), VCSArb.get("CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE"), null) )
      return 1;

    // Get the urls for the context.
    URL[] urls = getContextURLs();

    // Remove the urls from the change sets.
    Map<String, Collection<VCSHashURL>> changesets = adapter.getChangeSets(urls);
    // Each change set gets one removal call covering only its own URLs.
    for( Map.Entry<String, Collection<VCSHashURL>> entry : changesets.entrySet() )
      adapter.removeFromChangeSet(VCSHashURL.convertToURLs(entry.getValue()).toArray(new URL [0]), entry.getKey());

    // A single notification covers all the removals above.
    adapter.fireChangeSetsChanged();

    return 0;
  }
}
