// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.Map;

import oracle.jdeveloper.vcs.changeset.ChangeSetManager;
import oracle.jdeveloper.vcs.spi.VCSCommentsCustomizer;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;

/**
 * The Commit action: {@code git commit} of the selected files only, with the comment typed in the
 * dialog (or in the pending-changes window) as the message.
 */
public final class GitCommitCommand extends GitActionCommand {

    public GitCommitCommand() {
        super("example.gitvcs.COMMIT");
    }

    /**
     * The comment box with the drop-down of the templates (from the comment-templates page) and
     * the last comments.
     */
    protected VCSOptionsCustomizer createOptionsCustomizer() {
        VCSCommentsCustomizer customizer = new VCSCommentsCustomizer(Git.ID);
        customizer.setShowTemplatesAndCommentsCombo(true);
        customizer.setRecentCommentsModel(GitAddin.RECENT_COMMENTS);
        return customizer;
    }

    /**
     * Without a typed comment, the comment of the change set that holds the files is used.
     * During a merge git commits only the whole index: the files are staged first, then the
     * merge is committed.
     */
    protected void run(File workTree, List<URL> urls, Map options) throws Exception {
        Object comment = options.get(VCSCommentsCustomizer.KEY_SETTING_COMMENTS);
        if (comment == null || comment.toString().isEmpty()) {
            comment = ChangeSetManager.getChangeSetManager().getChangeSetComments(urls.toArray(new URL[0]));
        }
        boolean merging = new File(workTree, ".git/MERGE_HEAD").exists();
        if (merging) {
            Git.run(workTree, args(workTree, urls, "add"));
        }
        Git.runWithInput(workTree, comment != null ? comment.toString() : "",
                         merging ? List.of("commit", "-q", "-F", "-")
                                 : args(workTree, urls, "commit", "-q", "-F", "-"));
        if (merging) {
            getProfile().getStatusCacheBridge().clear(); // the merge commit took every staged file
        }
    }
}
