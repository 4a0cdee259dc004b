// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.jdeveloper.merge.MergeContext;
import oracle.jdeveloper.merge.TextMergeEditor;
import oracle.jdeveloper.compare.InputStreamTextContributor;
import oracle.jdeveloper.vcs.spi.VCSControlCache;
import oracle.jdeveloper.vcs.spi.VCSException;

/**
 * Three-way merge of a conflicted file: the common ancestor and both sides come from git's index
 * stages 1, 2 and 3; saving writes the result to the file and marks the conflict resolved.
 */
public final class GitMergeEditor extends TextMergeEditor {

    /**
     * The contributors are made here, so the framework merges on the client side.
     */
    protected boolean getClientSideMergeSetting() {
        return true;
    }

    protected void initializeMergeContextCS(Context context) throws Exception {
        URL url = getRealURL(context);
        String name = URLFileSystem.getFileName(url);
        MergeContext.setAncestorContributor(context, stage(url, 1, GitBundle.get("MERGE_ANCESTOR")));
        MergeContext.setFirstContributor(context, stage(url, 2, GitBundle.get("MERGE_OURS", name)));
        MergeContext.setSecondContributor(context, stage(url, 3, GitBundle.get("MERGE_THEIRS", name)));
    }

    private static InputStreamTextContributor stage(URL url, int stage, String label)
        throws Exception {
        File workTree = Git.getWorkTree(url);
        byte[] content;
        try {
            content = Git.runForBytes(workTree, "show", ":" + stage + ":" + Git.getPath(workTree, url));
        }
        catch (VCSException e) {
            if (stage != 1) {
                throw e;
            }
            content = new byte[0]; // both sides added the file: there is no ancestor
        }
        return new InputStreamTextContributor(new ByteArrayInputStream(content),
                                              IdeUtil.getIdeEncoding(), label, label,
                                              URLFileSystem.getSuffix(url));
    }

    /**
     * The merged file is saved: {@code git add} records the conflict as resolved.
     */
    protected void resolveMergeStatus(URL realUrl) {
        try {
            File workTree = Git.getWorkTree(realUrl);
            Git.run(workTree, "add", "--", Git.getPath(workTree, realUrl));
            Git.getProfile().getStatusCacheBridge().clear(realUrl);
            VCSControlCache.getInstance().fireControlStateChanged(Git.ID);
        }
        catch (Exception e) {
            Git.getProfile().getExceptionHandler().handleException(e);
        }
    }
}
