// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import java.io.File;
import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.jdeveloper.vcs.generic.HistoryGraphEntryProducer;
import oracle.jdeveloper.vcs.historygraph.GraphNode;
import oracle.jdeveloper.vcs.historygraph.HighLightListener;
import oracle.jdeveloper.vcs.spi.VCSException;

/**
 * The history-graph provider's entry producer: the commits of all branches since the start date
 * that touch the selected file or folder ({@code git log --all --parents}), linked to their
 * parents, with the commit HEAD points at marked.
 */
public final class GitHistoryGraph implements HistoryGraphEntryProducer {

    /**
     * endDate goes to --since, so it is the oldest commit date shown.
     */
    public GraphNode[] produceEntries(URL url, LocalDate endDate) throws VCSException {
        File workTree = Git.getWorkTree(url);
        // Full hash, matching the %H field below; rev-parse fails in a repository without commits,
        // which throws VCSException.
        String head = git(workTree, "rev-parse", "HEAD").trim();
        // %H full hash, %P space-separated parent hashes (empty for a root commit), %an author,
        // %ct committer time in seconds, %s subject, with the same field and record separators as
        // the history log.
        String log = git(workTree, "log", "--all", "--parents", "--since=" + endDate,
                         "--format=%H%x1f%P%x1f%an%x1f%ct%x1f%s%x1e",
                         "--", Git.getPath(workTree, url));
        // LinkedHashMap keeps git's log order in the returned array.
        Map<String, GraphNode> nodes = new LinkedHashMap<String, GraphNode>();
        // Parents are held back because a parent comes later in the log than its child, so links
        // can only be made once every node exists.
        Map<GraphNode, String[]> parents = new LinkedHashMap<GraphNode, String[]>();
        for (String record : log.split("\u001e")) {
            String[] f = record.trim().split("\u001f", -1);
            if (f.length == 5) {
                GraphNode node = new GraphNode(f[0], Long.parseLong(f[3]) * 1000L);
                node.setAuthor(f[2]);
                node.setDescription(f[4]);
                node.setHead(f[0].equals(head));
                nodes.put(f[0], node);
                // A merge's "a b" gives two parents; an empty field gives an empty array instead
                // of [""].
                parents.put(node, f[1].isEmpty() ? new String[0] : f[1].split(" "));
            }
        }
        for (Map.Entry<GraphNode, String[]> e : parents.entrySet()) {
            for (String parent : e.getValue()) {
                // Parents outside the range, older than the start date or not touching the path,
                // have no node and are skipped, so the oldest shown commits stay unlinked.
                if (nodes.containsKey(parent)) {
                    e.getKey().addParent(nodes.get(parent));
                }
            }
        }
        return nodes.values().toArray(new GraphNode[nodes.size()]);
    }

    /**
     * The files the commit changed.
     */
    public URL[] getURLs(URL url, String commitLabel) throws VCSException {
        File workTree = Git.getWorkTree(url);
        List<URL> urls = new ArrayList<URL>();
        // An empty --format removes the commit header so only file names remain, relative to the
        // work tree root; blank lines are skipped.
        for (String path : git(workTree, "show", "--name-only", "--format=", commitLabel).split("\n")) {
            if (!path.isEmpty()) {
                urls.add(Git.toURL(new File(workTree, path)));
            }
        }
        return urls.toArray(new URL[urls.size()]);
    }

    /**
     * The branches and tags at the commit, else its short id.
     */
    public String getBranchLabelFor(URL url, GraphNode selectedNode) throws VCSException {
        // %D lists the refs at the commit, e.g. "HEAD -> main, tag: v1"; with none it is empty and
        // the first seven characters of the id are shown.
        String refs = git(Git.getWorkTree(url), "log", "-1", "--format=%D", selectedNode.getRevId()).trim();
        return refs.isEmpty() ? selectedNode.getRevId().substring(0, 7) : refs;
    }

    /**
     * The current branch.
     */
    public String getCommitLabel(URL url) throws VCSException {
        // In a detached state git prints "HEAD" here instead of a branch name.
        return git(Git.getWorkTree(url), "rev-parse", "--abbrev-ref", "HEAD").trim();
    }

    /**
     * Adds no menu items, and handleDefaultAction returns false so the default action is not
     * claimed.
     */
    public ContextMenuListener getContextMenuListener() {
        return new ContextMenuListener() {
            public void menuWillShow(ContextMenu contextMenu) {
            }

            public void menuWillHide(ContextMenu contextMenu) {
            }

            public boolean handleDefaultAction(Context context) {
                return false;
            }
        };
    }

    public HighLightListener getHighLightListener() {
        // Highlighting a node does nothing.
        return (url, revision) -> { };
    }

    /**
     * Narrows Git.run's Exception to the VCSException these interface methods declare. A
     * VCSException passes through unchanged so git's error text is kept; any other is wrapped with
     * its message under the bundle's title.
     */
    private static String git(File workTree, String... args) throws VCSException {
        try {
            return Git.run(workTree, args);
        }
        catch (VCSException e) {
            throw e;
        }
        catch (Exception e) {
            throw new VCSException(GitBundle.get("ERROR_TITLE"), e.getMessage());
        }
    }
}
