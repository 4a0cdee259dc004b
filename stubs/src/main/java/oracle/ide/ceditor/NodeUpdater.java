// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.ceditor;

import oracle.ide.model.Node;

public class NodeUpdater {
  public static NodeUpdater getUpdater(Node a0, Object a1) { return null; }
  public NodeUpdater() { }
}
