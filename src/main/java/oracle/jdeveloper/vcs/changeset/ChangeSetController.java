/*
 * Decides, for each change-set command, whether its action is enabled in the current IDE context,
 * and supplies the static context helpers that the change-set commands share. The adapter comes
 * from the change-set change list shown in a ChangeListWindow, or else from matching the active
 * VCS extension's id against ChangeSetRegistry. The selected change-set name comes from a single
 * selected Category. Context URLs come from that Category's change set or from the selected nodes,
 * with directory paths removed. handleEvent handles nothing and always returns false.
 */
package oracle.jdeveloper.vcs.changeset;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.spi.VCSExtension;
import oracle.jdeveloper.vcs.util.VCSContextUtils;
import oracle.jdeveloper.vcs.util.VCSExtensionUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.vop.Category;

/**
 * Convenience class providing utility methods to assist ChangeSet command implementations.
 */
public class ChangeSetController implements Controller
  {
    /**
     * Above this many context URLs, update enables "remove from change set" without querying the
     * adapter. For example, 11 URLs enable it outright, while 3 URLs enable it only if
     * getChangeSets reports at least one set for them.
     */
    static final int MAX_QUERY_URLS = 10;

    public ChangeSetController()
      {
        super();
      }

    public boolean handleEvent(IdeAction ideAction, Context context)
      {
        return false;
      }

    /**
     * Returns true once it has recognised the command id and set its enabled state. It returns
     * false when no adapter is found, when the id is not a change-set command, or when the adapter
     * throws; that exception is reported through FeedbackManager.
     */
    public boolean update(IdeAction ideAction, Context context)
      {
        ChangeSetAdapter csa = getContextChangeSetAdapter(context);
        if (csa == null)
          return false;

        try
          {
            // Commit, edit and remove act on a whole change set, so they need a name from one
            // selected Category.
            if (ideAction.getCommandId() == ChangeSetChangeList.COMMIT_CHANGE_SET_COMMAND_ID)
              {
                ideAction.setEnabled(getContextChangeSetName(context) != null);
                return true;
              }

            if (ideAction.getCommandId() == ChangeSetChangeList.EDIT_CHANGE_SET_COMMAND_ID)
              {
                ideAction.setEnabled(getContextChangeSetName(context) != null);
                return true;
              }

            if (ideAction.getCommandId() == ChangeSetChangeList.MAKE_DEFAULT_CHANGE_SET_COMMAND_ID)
              {
                String csn = getContextChangeSetName(context);

                // Make-default is offered only for a set that is not already the default;
                // unset-default below is offered only for the set that is.
                ideAction.setEnabled(csn != null && !csn.equals(csa.getDefaultChangeSet()));

                return true;
              }

            if (ideAction.getCommandId() == ChangeSetChangeList.UNSET_DEFAULT_CHANGE_SET_COMMAND_ID)
              {
                String csn = getContextChangeSetName(context);

                ideAction.setEnabled(csn != null && csn.equals(csa.getDefaultChangeSet()));

                return true;
              }

            if (ideAction.getCommandId() == ChangeSetChangeList.REMOVE_CHANGE_SET_COMMAND_ID)
              {
                ideAction.setEnabled(getContextChangeSetName(context) != null);
                return true;
              }

            if (ideAction.getCommandId() == ChangeSetChangeList.REMOVE_FROM_CHANGE_SET_COMMAND_ID)
              {
                URL[] urls = getContextURLs(context);

                // Removal works from a file selection, not from a change-set node, so it needs no
                // set name and at least one non-directory URL.
                ideAction.setEnabled(getContextChangeSetName(context) == null
                        && urls.length > 0
                        && (urls.length > MAX_QUERY_URLS || !csa.getChangeSets(urls).isEmpty()));

                return true;
              }

            if (ideAction.getCommandId() == ChangeSetChangeList.NEW_CHANGE_SET_COMMAND_ID)
              {
                // A new change set is likewise started from selected files rather than from an
                // existing set's node.
                ideAction.setEnabled(getContextChangeSetName(context) == null && getContextURLs(context).length > 0);
                return true;
              }
          }
        catch (ChangeSetException cse)
          {
            FeedbackManager.reportException(cse);
          }

        return false;
      }

    /**
     * Checks the displayed change-set list first, then the registry entry whose key equals the
     * active extension's id. Returns null when neither matches, which makes update return false.
     */
    public static final ChangeSetAdapter getContextChangeSetAdapter(Context context)
      {
        if (context.getView() instanceof ChangeListWindow)
          {
            ChangeList cl = ((ChangeListWindow)context.getView()).getContextChangeList();
            if (cl instanceof ChangeSetChangeList)
              return ((ChangeSetChangeList)cl).getChangeSetAdapter();
          }

        VCSExtension vcse = VCSExtensionUtils.getActiveExtension(context);
        if (vcse == null)
          return null;

        for (Iterator itr = ChangeSetRegistry.keySet().iterator(); itr.hasNext();)
          {
            String id = (String)itr.next();

            if (vcse.getId().equals(id))
              return ChangeSetRegistry.lookup(id);
          }

        return null;
      }

    public static final URL[] getContextURLs(Context context)
      {
        return removeDirectoryPathURLs(_getContextURLs(context));
      }

    /**
     * For a selected Category, returns the URLs that the displayed change-set list holds under
     * that name. It returns an empty array if the name is null or the view is not a
     * ChangeSetChangeList window. Otherwise the selected locatables are converted to URLs.
     */
    private static final URL[] _getContextURLs(Context context)
      {
        if (context.getElement() instanceof Category)
          {
            String name = ((Category)context.getElement()).getName();
            if (name == null)
              return new URL[0];

            if (!(context.getView() instanceof ChangeListWindow))
              return new URL[0];

            ChangeListWindow wnd = (ChangeListWindow)context.getView();
            if (!(wnd.getContextChangeList() instanceof ChangeSetChangeList))
              return new URL[0];

            return ((ChangeSetChangeList)wnd.getContextChangeList()).getChangeSetURLs(name);
          }

        Locatable[] nodes = VCSContextUtils.getContextLocatables(context);
        return VCSModelUtils.convertNodesToURLs(nodes);
      }

    /**
     * Two selected Categories yield null even though the element is a Category, so multi-selection
     * disables the single-set commands.
     */
    public static final String getContextChangeSetName(Context context)
      {
        return context.getSelection().length == 1 && context.getElement() instanceof Category ?
           ((Category)context.getElement()).getName() : null;
     }

    /**
     * Copies into an ArrayList because the list from Arrays.asList cannot remove elements. Any URL
     * that URLFileSystem reports as a directory path is dropped, so three URLs including one
     * directory path come back as two.
     */
    private static final URL[] removeDirectoryPathURLs(URL[] urls)
      {
        Collection<URL> l = new ArrayList<URL>(Arrays.asList(urls));
        for (Iterator<URL> itr = l.iterator(); itr.hasNext();)
          if (URLFileSystem.isDirectoryPath(itr.next()))
            itr.remove();

        return l.toArray(new URL[l.size()]);
      }
  }
