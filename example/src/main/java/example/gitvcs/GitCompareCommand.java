// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;

import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.javatools.compare.CompareContributor;
import oracle.jdeveloper.compare.InputStreamTextContributor;
import oracle.jdeveloper.history.HistoryEntrySelector;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdevimpl.vcs.generic.util.VCSCompareCommand;

/**
 * The Compare with Last Revision action: the file against its committed version,
 * {@code git show HEAD:path}.
 */
public final class GitCompareCommand extends VCSCompareCommand {

    public GitCompareCommand() {
        super("example.gitvcs.COMPARE");
    }

    protected Object getContextRevision(VCSProfile profile, Locatable source) {
        return "HEAD";
    }

    protected CompareContributor getHistoricalContributor(VCSProfile profile, Locatable source,
                                                          Object revision) throws Exception {
        URL url = source.getURL();
        File workTree = Git.getWorkTree(url);
        byte[] content = Git.runForBytes(workTree, "show", revision + ":" + Git.getPath(workTree, url));
        String label = GitBundle.get("REVISION_LAST", URLFileSystem.getFileName(url));
        return new InputStreamTextContributor(new ByteArrayInputStream(content),
                                              IdeUtil.getIdeEncoding(), label, label,
                                              URLFileSystem.getSuffix(url));
    }

    /**
     * The history tab opens on its default entries.
     */
    protected HistoryEntrySelector getHistoryEntrySelector(VCSProfile profile, Locatable source,
                                                           Object revision) {
        return null;
    }
}
