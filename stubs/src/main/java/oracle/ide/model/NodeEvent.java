// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.util.EventObject;

/** An event of a node, handed to {@link NodeListener}s. */
public class NodeEvent extends EventObject {
  public NodeEvent(Node node) { super(node); }
  public Node getNode() { return (Node)getSource(); }
}
