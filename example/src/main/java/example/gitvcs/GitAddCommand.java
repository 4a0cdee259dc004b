// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * The Add action: {@code git add}.
 */
public final class GitAddCommand extends GitActionCommand {

    public GitAddCommand() {
        super("example.gitvcs.ADD");
    }

    protected void run(File workTree, List<URL> urls, Map options) throws Exception {
        Git.run(workTree, args(workTree, urls, "add"));
    }
}
