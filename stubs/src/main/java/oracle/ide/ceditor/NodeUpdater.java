// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.ceditor;

import oracle.ide.model.Node;

/** Marks a node dirty when edits made through a text buffer are done or undone. */
public class NodeUpdater {
  private final Node _node;

  private NodeUpdater(Node node) { _node = node; }

  /** The updater of the node (the buffer is the node's own, it is not kept). */
  public static NodeUpdater getUpdater(Node node, Object buffer) { return new NodeUpdater(node); }

  public Node getNode() { return _node; }

  /** Marks the node modified. */
  public void nodeChanged() { if (_node != null) _node.markDirty(true); }
}
