/*
 * Routes event-bus messages to the change-set adapter of the version system they concern. A
 * ChangeSetUpdate goes to the adapter's pending or committed handler according to its kind. A
 * rename VCSNodeUpdate is passed on with the old and new URL, provided the old URL still maps to
 * an active extension that has an adapter. A ChangeSetException from any handler is reported
 * through the FeedbackManager rather than thrown, and all other message types are ignored.
 */
package oracle.jdevimpl.vcs.changeset;

import oracle.ide.feedback.FeedbackManager;
import oracle.jdeveloper.vcs.changeset.ChangeSetAdapter;
import oracle.jdeveloper.vcs.changeset.ChangeSetException;
import oracle.jdeveloper.vcs.changeset.ChangeSetRegistry;
import oracle.jdeveloper.vcs.changeset.ChangeSetUpdate;
import oracle.jdeveloper.vcs.spi.VCSEBComponent;
import oracle.jdeveloper.vcs.spi.VCSEBMessage;
import oracle.jdeveloper.vcs.spi.VCSExtension;
import oracle.jdeveloper.vcs.spi.VCSNodeUpdate;
import oracle.jdeveloper.vcs.util.VCSExtensionUtils;

/**
 * <p>The event bus component which controls communication about change sets.</p>
 */
public final class ChangeSetEBComponent
  implements VCSEBComponent  
{
  public final void handleMessage
    (VCSEBMessage vcsebMessage)
  {
    if (vcsebMessage instanceof ChangeSetUpdate) {

      ChangeSetUpdate update = (ChangeSetUpdate) vcsebMessage;

      try {

        // The two kinds are checked with separate ifs. An update of any other kind matches neither
        // and is dropped silently.
        if (update.getWhat() == ChangeSetUpdate.PENDING)

          ChangeSetRegistry.lookup(update.getSystemId()).handlePending
            (update.getURLs());

        if (update.getWhat() == ChangeSetUpdate.COMMITTED)

          ChangeSetRegistry.lookup(update.getSystemId()).handleCommitted
            (update.getURLs());

      } catch (ChangeSetException cse) {

        FeedbackManager.reportException(cse);
      }

    } else if (vcsebMessage instanceof VCSNodeUpdate) {

      VCSNodeUpdate nodeUpdate = (VCSNodeUpdate) vcsebMessage;

      if (nodeUpdate.getWhat() == VCSNodeUpdate.RENAMED) {

        // The extension is looked up by the old URL because the node already carries its new URL
        // after the rename.
        VCSExtension extension =
          VCSExtensionUtils.getActiveExtension(nodeUpdate.getOldURL());

        // Renames of files that no active version system owns, or whose system has no change-set
        // adapter, return quietly without any report.
        if (extension == null)

          return;

        ChangeSetAdapter adapter =
          ChangeSetRegistry.lookup(extension.getId());

        if (adapter == null)

          return;

        try {

          adapter.handleRenamed
            (nodeUpdate.getOldURL(), nodeUpdate.getNode().getURL());

        } catch (ChangeSetException cse) {

          FeedbackManager.reportException(cse);
        }
      }
    }
  }
}
