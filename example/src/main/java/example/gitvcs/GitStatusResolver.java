// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.jdeveloper.vcs.generic.BaseStatusResolver;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.spi.VCSStatus;

/**
 * Resolves statuses from one {@code git status --porcelain} run per work tree and request.
 */
public final class GitStatusResolver extends BaseStatusResolver {

    public void populateStatuses(VCSProfile host, URL[] urls, VCSStatus[] result)
        throws Exception {
        Map<File, Map<String, String>> trees = new HashMap<File, Map<String, String>>();
        for (int i = 0; i < urls.length; i++) {
            File workTree = Git.getWorkTree(urls[i]);
            if (workTree == null) {
                result[i] = host.getStatusInstance(VCSProfile.STATUS_ID_UNRECOGNIZED);
                continue;
            }
            Map<String, String> changes = trees.get(workTree);
            if (changes == null) {
                changes = readChanges(workTree);
                trees.put(workTree, changes);
            }
            result[i] = host.getStatusInstance(findStatus(changes, Git.getPath(workTree, urls[i])));
        }
    }

    /**
     * Maps each path that git reports to a status id. Untracked and ignored folders are reported
     * once, as "folder/".
     */
    private static Map<String, String> readChanges(File workTree) throws Exception {
        Map<String, String> changes = new HashMap<String, String>();
        String[] entries = Git.run(workTree, "status", "--porcelain", "-z", "--ignored").split("\0");
        for (int i = 0; i < entries.length; i++) {
            String entry = entries[i];
            if (entry.length() < 4) {
                continue;
            }
            char x = entry.charAt(0);
            char y = entry.charAt(1);
            changes.put(entry.substring(3), toStatus(x, y));
            if (x == 'R' || x == 'C') {
                i++; // the entry is followed by the path it was renamed or copied from
            }
        }
        return changes;
    }

    private static String toStatus(char x, char y) {
        if (x == '?') {
            return Git.STATUS_UNVERSIONED;
        }
        if (x == '!') {
            return Git.STATUS_IGNORED;
        }
        if (x == 'U' || y == 'U' || (x == 'A' && y == 'A') || (x == 'D' && y == 'D')) {
            return Git.STATUS_CONFLICTS;
        }
        return x == 'A' ? Git.STATUS_ADDED : Git.STATUS_MODIFIED;
    }

    /**
     * The status of the path itself, else that of an untracked or ignored folder above it, else
     * unmodified.
     */
    private static String findStatus(Map<String, String> changes, String path) {
        String status = changes.get(path);
        if (status == null) {
            status = changes.get(path + "/");
        }
        for (int i = path.lastIndexOf('/'); status == null && i > 0; i = path.lastIndexOf('/', i - 1)) {
            status = changes.get(path.substring(0, i + 1));
        }
        return status != null ? status : Git.STATUS_UNMODIFIED;
    }
}
