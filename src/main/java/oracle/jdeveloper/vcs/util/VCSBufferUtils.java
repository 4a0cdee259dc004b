package oracle.jdeveloper.vcs.util;

import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.ide.cmd.RevertNodeCommand;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;

/**
 * Keeps open buffers in step with files that a versioning operation rewrites on disk.
 */
public final class VCSBufferUtils {

  private VCSBufferUtils() {
  }

  /**
   * Records the on-disk timestamp of every open node among the given ones, before an operation
   * that may change their files.
   *
   * @param nodes The nodes; elements that are not open Nodes are skipped.
   * @return A map from Node to its file's last-modified time (Long).
   */
  public static final Map storeTimestamps(Collection nodes) {
    Map<Node, Long> timestamps = new HashMap<Node, Long>();
    for (Object o : nodes) {
      if (o instanceof Node && ((Node)o).isOpen()) {
        Node node = (Node)o;
        URL url = node.getURL();
        if (url != null) {
          timestamps.put(node, Long.valueOf(URLFileSystem.lastModified(url)));
        }
      }
    }
    return timestamps;
  }

  /**
   * Reloads every still open node of the map whose file's timestamp differs from the recorded one.
   * Runs on the event thread.
   *
   * @param timestamps A map made by {@link #storeTimestamps}; null does nothing.
   */
  public static final void reloadBuffers(Map timestamps) {
    if (timestamps == null) {
      return;
    }
    for (Iterator it = timestamps.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry entry = (Map.Entry)it.next();
      Node node = (Node)entry.getKey();
      Object stored = entry.getValue();
      if (!node.isOpen() || node.getURL() == null || !(stored instanceof Long)) {
        continue;
      }
      if (URLFileSystem.lastModified(node.getURL()) != ((Long)stored).longValue()) {
        RevertNodeCommand.reload(node);
      }
    }
  }
}
