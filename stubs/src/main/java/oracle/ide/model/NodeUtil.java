// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.util.Collection;
import java.util.HashMap;

public class NodeUtil {
  public static void storeTimestamps(HashMap<Node, Long> a0, Collection<Node> a1, Object a2) { }
  public NodeUtil() { }
}
