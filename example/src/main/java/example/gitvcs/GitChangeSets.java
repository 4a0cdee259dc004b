// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import java.util.Set;

import javax.ide.Identifiable;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.vcs.changeset.ChangeSetAdapter;
import oracle.jdeveloper.vcs.spi.VCSStatus;

/**
 * The profile's change sets: a file stays in its set while it is added, modified or in conflict,
 * and a set is committed with the profile's Commit action.
 */
public final class GitChangeSets extends ChangeSetAdapter {

    private static final Set<String> CHANGED =
        Set.of(Git.STATUS_ADDED, Git.STATUS_MODIFIED, Git.STATUS_CONFLICTS);

    public GitChangeSets(String vcsId) {
        super(vcsId);
    }

    public boolean isChanged(VCSStatus status) {
        return status instanceof Identifiable && CHANGED.contains(((Identifiable)status).getID());
    }

    public IdeAction getCommitAction() {
        return IdeAction.find(Ide.findCmdID("example.gitvcs.COMMIT").intValue());
    }
}
