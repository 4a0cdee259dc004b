/*
 * Base for change-set commands that applies ChangeSetController's static helpers to the command's
 * own context. getContextChangeSetURLs asks the adapter for a named set's URLs, passing along the
 * URLs the displayed change-set list holds for that name. It returns an empty array if the name is
 * null, the view is not a ChangeListWindow showing a ChangeSetChangeList, or no adapter is found.
 * convertURLsToElements builds selections for new contexts.
 */
package oracle.jdeveloper.vcs.changeset.cmd;

import java.net.URL;

import oracle.ide.controller.Command;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.jdeveloper.vcs.changelist.ChangeListItem;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.changeset.ChangeSetAdapter;
import oracle.jdeveloper.vcs.changeset.ChangeSetChangeList;
import oracle.jdeveloper.vcs.changeset.ChangeSetController;
import oracle.jdeveloper.vcs.changeset.ChangeSetException;

abstract class BaseChangeSetCommand extends Command
  {
    protected BaseChangeSetCommand(int id)
      {
        super(id);
      }

    protected BaseChangeSetCommand(int id, int flags)
      {
        super(id, flags);
      }

    protected BaseChangeSetCommand(int id, int flags, String label)
      {
        super(id, flags, label);
      }

    protected final ChangeSetAdapter getContextChangeSetAdapter()
      {
        return ChangeSetController.getContextChangeSetAdapter(getContext());
      }

    protected final URL[] getContextURLs()
      {
        return ChangeSetController.getContextURLs(getContext());
      }

    protected final String getContextChangeSetName()
      {
        return ChangeSetController.getContextChangeSetName(getContext());
      }

    protected final URL[] getContextChangeSetURLs(String name) throws ChangeSetException
      {
        if (name == null)
          return new URL[0];

        if (!(getContext().getView() instanceof ChangeListWindow))
          return new URL[0];

        ChangeListWindow wnd = (ChangeListWindow)getContext().getView();
        if (!(wnd.getContextChangeList() instanceof ChangeSetChangeList))
          return new URL[0];

        ChangeSetAdapter csa = getContextChangeSetAdapter();
        if (csa == null)
          return new URL[0];

        return csa.getChangeSetURLs(name, ((ChangeSetChangeList)wnd.getContextChangeList()).getChangeSetURLs(name));
      }

    /**
     * Keeps the order and length of urls. For a URL that NodeFactory cannot find, a ChangeListItem
     * is created instead, so every slot is filled.
     */
    protected final Element[] convertURLsToElements(URL[] urls)
      {
        final Element[] selection = new Element[urls.length];
        for (int i = 0; i < selection.length; ++i)
          {
            final Element e = NodeFactory.find(urls[i]);

            selection[i] = e != null ? e : new ChangeListItem(urls[i], null);
          }
        return selection;
      }
  }
