/*
 * Commits the selected change set by running the adapter's commit action on a fresh Context. That
 * Context has the same view and a selection built from the set's URLs. If the committed set is the
 * default, a background thread polls the Context every 100 ms for "VCSController.COMMAND_RESULT"
 * and clears the default only when the result is 0. Returns 1 when a precondition fails, otherwise
 * 0.
 */
package oracle.jdeveloper.vcs.changeset.cmd;

import oracle.ide.Context;
import oracle.ide.feedback.FeedbackManager;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.changeset.ChangeSetAdapter;
import oracle.jdeveloper.vcs.changeset.ChangeSetChangeList;

public class CommitChangeSetCommand extends BaseChangeSetCommand
  {
    public CommitChangeSetCommand()
      {
        super(ChangeSetChangeList.COMMIT_CHANGE_SET_COMMAND_ID, NO_CHANGE);
      }

    public int doit() throws Exception
      {
        final ChangeSetAdapter adapter = getContextChangeSetAdapter();
        if (adapter == null)
          return 1;

        final String name = getContextChangeSetName();
        if (name == null)
          return 1;

        if (!(getContext().getView() instanceof ChangeListWindow))
          return 1;

        ChangeListWindow wnd = (ChangeListWindow)getContext().getView();
        if (!(wnd.getContextChangeList() instanceof ChangeSetChangeList))
          return 1;

        // A separate Context lets the selection be replaced without touching the command's own
        // context; the waiter polls this same object for the result.
        final Context context = new Context();
        context.setView(getContext().getView());
        context.setSelection(convertURLsToElements(getContextChangeSetURLs(name)));

        adapter.getCommitAction().performAction(context);

        // With no default, or with a different set as default, there is nothing to clear
        // afterwards.
        if (adapter.getDefaultChangeSet() == null || !name.equals(adapter.getDefaultChangeSet()))
          return 0;

        // Clears the default change set once the commit has completed successfully.
        Runnable waiter =
            new Runnable()
              {
                public final void run()
                  {
                    try
                      {
                        // The loop has no time limit and ends only once the property is present.
                        while (!context.containsProperty("VCSController.COMMAND_RESULT"))
                          Thread.sleep(100);

                        if (context.getInt("VCSController.COMMAND_RESULT") == 0)
                          adapter.setDefaultChangeSet(null);
                      }
                    catch (Exception e)
                      {
                        FeedbackManager.reportException(e);
                      }
                  }
              };

        // Waiting happens off the calling thread, so doit returns 0 before the commit result is
        // known.
        new Thread(waiter, "CommitChangeSetCommand").start();

        return 0;
      }
  }
