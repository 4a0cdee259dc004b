// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.util.Collection;
import java.util.Map;

/** Small node helpers. */
public class NodeUtil {
  public NodeUtil() { }

  /** Puts each accepted node's unmodified timestamp into the map. */
  public static void storeTimestamps(Map<Node, Long> map, Collection<Node> nodes, NodeFilter filter) {
    for (Node n : nodes) {
      if (filter == null || filter.accept(n)) map.put(n, n.getUnmodifiedTimestamp());
    }
  }
}
