// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcs;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.ide.vcs.VCSManager;
import oracle.ideimpl.vcscore.VersioningCoreUtil;

/**
 * Version control helpers of the host.
 */
public class VCSUtil {
  /** Checks the node out through the VCS manager (there is no undo of a checkout here). */
  public static boolean checkOutOnUndoStack(Node node) {
    return VCSManager.getVCSManager().checkOutNode(node);
  }

  /** Drops duplicates and URLs that lie inside a folder that is also given. */
  public static URL[] coalesceURLs(URL[] urls) {
    Map<String, URL> unique = new LinkedHashMap<>();
    for (URL u : urls)
      unique.putIfAbsent(u.toExternalForm(), u);
    List<URL> result = new ArrayList<>();
    for (URL u : unique.values()) {
      boolean inside = false;
      for (URL other : unique.values()) {
        if (other != u && URLFileSystem.isDirectory(other) && VersioningCoreUtil.isBaseURLFor(other, u)) {
          inside = true;
          break;
        }
      }
      if (!inside)
        result.add(u);
    }
    return result.toArray(new URL[0]);
  }
}
