// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.Map;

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

    protected VCSOptionsCustomizer createOptionsCustomizer() {
        return new VCSCommentsCustomizer(Git.ID);
    }

    protected void run(File workTree, List<URL> urls, Map options) throws Exception {
        Object comment = options.get(VCSCommentsCustomizer.KEY_SETTING_COMMENTS);
        Git.runWithInput(workTree, comment != null ? comment.toString() : "",
                         args(workTree, urls, "commit", "-q", "-F", "-"));
    }
}
