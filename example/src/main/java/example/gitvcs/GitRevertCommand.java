// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ide.Identifiable;

/**
 * The Revert action: unstages the files, then restores those git already knew from the last
 * revision. Added files stay on disk, unversioned again.
 */
public final class GitRevertCommand extends GitActionCommand {

    public GitRevertCommand() {
        super("example.gitvcs.REVERT");
    }

    protected void run(File workTree, List<URL> urls, Map options) throws Exception {
        List<URL> known = new ArrayList<URL>(urls.size());
        for (URL url : urls) {
            Object status = getProfile().getStatusCacheBridge().get(url);
            if (!(status instanceof Identifiable &&
                  Git.STATUS_ADDED.equals(((Identifiable)status).getID()))) {
                known.add(url);
            }
        }
        Git.run(workTree, args(workTree, urls, "reset", "-q"));
        if (!known.isEmpty()) {
            Git.run(workTree, args(workTree, known, "checkout"));
        }
    }
}
