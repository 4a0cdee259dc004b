// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.ceditor;

import oracle.ide.model.Node;
import oracle.ide.model.TextNode;

/** Marks a node dirty when edits made through its own text buffer are done or undone. */
public class NodeUpdater {
  private final Node _node;
  private final boolean _ownText;

  private NodeUpdater(Node node, boolean ownText) {
    _node = node;
    _ownText = ownText;
  }

  /** The updater of the node for edits of the buffer; edits of another buffer leave the node as it is. */
  public static NodeUpdater getUpdater(Node node, Object buffer) {
    return new NodeUpdater(node, node instanceof TextNode && ((TextNode) node).acquireTextBuffer() == buffer);
  }

  public Node getNode() { return _node; }

  /** Marks the node modified when the buffer is its own. */
  public void nodeChanged() { if (_node != null && _ownText) _node.markDirty(true); }
}
