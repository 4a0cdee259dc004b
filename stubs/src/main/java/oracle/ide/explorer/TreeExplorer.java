// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.explorer;

import java.awt.Component;
import java.io.File;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import oracle.ide.controls.OverlayIcon;
import oracle.ide.model.Element;

/**
 * A tree of the files under a folder. Each file's icon carries the overlays that the registered
 * {@link IconOverlayTracker}s give its element.
 */
public class TreeExplorer extends Explorer {
  private final JTree _tree = new JTree(new DefaultTreeModel(new TNode()));

  public TreeExplorer() {
    _tree.setCellRenderer(new DefaultTreeCellRenderer() {
      @Override
      public Component getTreeCellRendererComponent(JTree t, Object value, boolean sel, boolean exp,
                                                    boolean leaf, int row, boolean focus) {
        super.getTreeCellRendererComponent(t, value, sel, exp, leaf, row, focus);
        setToolTipText(null);
        if (value instanceof TNode && ((TNode) value).getFile() != null) {
          Icon base = getIcon() != null ? getIcon() : UIManager.getIcon("Tree.leafIcon");
          IconOverlay ov = IconOverlayRegistry.overlayFor(((TNode) value).getElement());
          if (ov != null && ov.getIcon() != null) {
            setIcon(new OverlayIcon(base, ov.getIcon()));
            setToolTipText(ov.getToolTipText());
          }
        }
        return this;
      }
    });
    javax.swing.ToolTipManager.sharedInstance().registerComponent(_tree);
    IconOverlayRegistry.addRepaintListener(_tree::repaint);
  }

  public JTree getTree() { return _tree; }

  /** Shows the files under {@code folder}. */
  public void setRoot(File folder) {
    ((DefaultTreeModel) _tree.getModel()).setRoot(new TNode(folder));
  }

  public TNode getRoot() { return (TNode) _tree.getModel().getRoot(); }

  /** Reads the folder again, keeping what is expanded and selected. */
  public void refresh() {
    List<TreePath> expanded = new ArrayList<>();
    for (int i = 0; i < _tree.getRowCount(); i++) if (_tree.isExpanded(i)) expanded.add(_tree.getPathForRow(i));
    TNode[] selected = getSelectedTNodes();
    TNode root = getRoot();
    reloadAll(root);
    ((DefaultTreeModel) _tree.getModel()).reload();
    for (TreePath p : expanded) {
      TNode n = find(root, ((TNode) p.getLastPathComponent()).getURL());
      if (n != null) _tree.expandPath(new TreePath(n.getPath()));
    }
    for (TNode s : selected) {
      TNode n = find(root, s.getURL());
      if (n != null) _tree.addSelectionPath(new TreePath(n.getPath()));
    }
  }

  private static void reloadAll(TNode n) {
    n.reload();
  }

  /** The selected nodes of the tree. */
  public TNode[] getSelectedTNodes() {
    TreePath[] paths = _tree.getSelectionPaths();
    if (paths == null) return new TNode[0];
    List<TNode> list = new ArrayList<>();
    for (TreePath p : paths) if (p.getLastPathComponent() instanceof TNode) list.add((TNode) p.getLastPathComponent());
    return list.toArray(new TNode[0]);
  }

  /** Finds, among the nodes already read under {@code start} and breadth first, the node of the element's URL. */
  public TNode searchTNodeBreadthFirst(Element element, TNode start) {
    return element == null ? null : find(start, element.getURL());
  }

  private static TNode find(TNode start, URL url) {
    if (start == null || url == null) return null;
    String target = url.toExternalForm().replaceAll("/$", "");
    Deque<TNode> queue = new ArrayDeque<>();
    queue.add(start);
    while (!queue.isEmpty()) {
      TNode n = queue.poll();
      URL u = n.getURL();
      if (u != null && u.toExternalForm().replaceAll("/$", "").equals(target)) return n;
      if (u != null && n.getFile() != null && n.getFile().isDirectory()
          && target.startsWith(u.toExternalForm().replaceAll("/$", "") + "/")) {
        for (int i = 0; i < n.getChildCount(); i++) queue.add((TNode) n.getChildAt(i));
      }
    }
    return null;
  }

  /** Selects the node and makes it visible. */
  public void setSelected(TNode node) {
    if (node == null) return;
    TreePath p = new TreePath(node.getPath());
    _tree.setSelectionPath(p);
    _tree.scrollPathToVisible(p);
  }
}
