/*
 * Shows a version operation model as a Swing tree with a hidden root and multi-row selection,
 * wrapped in a scroll pane. createComponents builds the tree that every other method uses, so it
 * must run first. installModelImpl then wraps the model in a VersionOperationTreeModel; the
 * setters that cast the tree's model to that type need it installed, or the cast fails. Selection
 * changes are relayed to the base panel, and selected nodes are read back as Element user objects
 * or Category names. The _defaultCategory field is shared with the cell renderer made in
 * createComponents.
 */
package oracle.jdeveloper.vcs.vop;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.Icon;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.ide.model.Element;
import oracle.jdeveloper.vcs.spi.VCSHashURL;

public class VersionOperationTreePanel extends BaseVersionOperationPanel {

  private JTree _tree;

  private JScrollPane _scrollPane;

  /**
   * Read by the renderer on every paint; setDefaultCategory updates it and refires the category
   * nodes so the new value shows.
   */
  private String _defaultCategory;

  protected final void createComponents() {
    _tree = new JTree();
    // The anonymous renderer reads the field live, so later changes reach it without installing a
    // new renderer.
    _tree.setCellRenderer(new VersionOperationTreeCellRenderer() {

      protected final String getDefaultCategory() {
        return _defaultCategory;
      }
    });
    // With the root hidden but root handles shown, the top-level nodes act as visible roots, each
    // with its own expand handle.
    _tree.setRootVisible(false);
    _tree.setShowsRootHandles(true);
    // Lets unrelated rows be selected together, which getSelection then gathers.
    _tree.getSelectionModel().setSelectionMode(
        TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

    _scrollPane = new JScrollPane(_tree);
  }

  protected final JScrollPane getScrollPane() {
    return _scrollPane;
  }

  /**
   * Width is the tree's preferred width plus the vertical scroll bar and the left and right
   * insets; height fits five rows. Example: row height 16 and insets of 1 give 16 * 5 + 1 + 1 =
   * 82.
   */
  protected final void initializePreferredSize() {
    // A standalone renderer holding placeholder text gives a row height even before the tree has
    // any nodes.
    VersionOperationTreeCellRenderer renderer = new VersionOperationTreeCellRenderer();
    renderer.setText("Dummy");

    Insets i = getScrollPane().getInsets();
    int width = _tree.getPreferredSize().width;
    width += getScrollPane().getVerticalScrollBar().getPreferredSize().width;
    width += i.left;
    width += i.right;
    int height = 0;
    height += renderer.getPreferredSize().height * 5;
    height += i.top;
    height += i.bottom;

    getScrollPane().setPreferredSize(new Dimension(width, height));
  }

  protected final void addMouseListenerImpl(MouseListener ml) {
    _tree.addMouseListener(ml);
  }

  protected final void removeMouseListenerImpl(MouseListener ml) {
    _tree.removeMouseListener(ml);
  }

  protected final void installModelImpl(VersionOperationModel model) {
    VersionOperationTreeModel treeModel = new VersionOperationTreeModel(model);
    _tree.setModel(treeModel);
    // Announcing a structure change on the root makes the tree rebuild its rows from the new
    // model.
    treeModel.nodeStructureChanged((TreeNode)treeModel.getRoot());
    // An observer to display the nodes forced to expand:
    treeModel.getExpansionObservable().addObserver(new Observer() {
      public void update(Observable o,
                         Object arg) {
        // The model passes the path to open as the argument; paths that are already expanded are
        // left alone.
        TreePath path = (TreePath)arg;
        if (!_tree.isExpanded(path))
          _tree.expandPath(path);
      }
    });
  }

  protected void attachSelectionListener() {
    _tree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {

      public void valueChanged(TreeSelectionEvent tse) {
        // Each selection change is relayed unfiltered, so listeners see one event per change to
        // the selection model.
        fireSelectionChange();
      }
    });
  }

  public void setSiblingComparator(Comparator nodeSiblingCompator) {
    ((VersionOperationTreeModel)_tree.getModel()).setSiblingComparator(nodeSiblingCompator);
  }

  public final Element[] getSelection() {
    Collection<Element> selection = new ArrayList<Element>();
    // The loop runs at most once: it only guards against the null that getSelectionPaths returns
    // when nothing is selected, and the break ends it after one pass.
    for (TreePath[] paths = _tree.getSelectionPaths(); paths != null;) {
      for (TreePath path : paths) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
        // Category and other non-Element nodes are skipped, so a selection made only of categories
        // yields an empty array.
        if (node.getUserObject() instanceof Element) {
          selection.add((Element)node.getUserObject());
        }
      }
      break;
    }
    return selection.toArray(new Element[selection.size()]);
  }

  public final String getSelectedCategory() {
    // Only the first selected path is checked; with several rows selected, a category further down
    // is ignored.
    TreePath path = _tree.getSelectionPath();
    if (path != null) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
      if (node.getUserObject() instanceof Category) {
        return ((Category)node.getUserObject()).getName();
      }
    }
    return null;
  }

  public final void selectAll() {
    // Covers rows 0 to rowCount - 1, which are only the visible rows, so children of collapsed
    // nodes stay unselected.
    _tree.setSelectionInterval(0, _tree.getRowCount() - 1);
  }

  protected final void selectOnRightClick(MouseEvent me) {
    int row = _tree.getRowForLocation(me.getX(), me.getY());
    // getRowForLocation gives -1 off any row, so a click on empty space changes nothing.
    if ((row >= 0) && (row < _tree.getRowCount())) {
      // An already selected row keeps the current selection, so a multi-row selection survives a
      // right click on one of its rows.
      if (!_tree.isRowSelected(row))
        _tree.setSelectionRow(row);
      requestFocus();
    }
  }

  protected final Component getInternalComponent() {
    return _tree;
  }

  public boolean isItemAtPosition(Point p) {
    int row = _tree.getRowForLocation((int)p.getX(), (int)p.getY());
    // Any row, selected or not, counts as an item.
    if (row >= 0)
      return true;
    return false;
  }

  public final void setCategorizer(VersionOperationCategorizer categorizer) {
    ((VersionOperationTreeModel)_tree.getModel()).setCategorizer(categorizer);
  }

  public void setCategoryCache(Map<VCSHashURL, String> categoryCache) {
    ((VersionOperationTreeModel)_tree.getModel()).setCategoryCache(categoryCache);
  }

  /**
   * Returns a collection of the files associated with a category.
   */
  public Collection<VCSHashURL> getValuesForCategory(String category) {
    // Returns an empty list when the category has no node or no children; otherwise it walks two
    // levels down and turns each grandchild's URL into a VCSHashURL.
    VersionOperationTreeNode tNode = ((VersionOperationTreeModel)_tree.getModel()).getCategoryNode(category);
    if (tNode == null)
      return Collections.emptyList();
    List<VersionOperationTreeNode> children = tNode.getChildrenDirectly();
    if (children.isEmpty())
      return Collections.emptyList();
    Collection<VCSHashURL> values = new ArrayList<VCSHashURL>();
    for (VersionOperationTreeNode child : children) {
      List<VersionOperationTreeNode> categoryChildren = child.getChildrenDirectly();
      for (VersionOperationTreeNode categoryChild : categoryChildren)
        values.add(new VCSHashURL(categoryChild.getURL()));
    }
    return values;
  }

  public final void fireCategoriesChanged() {
    ((VersionOperationTreeModel)_tree.getModel()).fireCategoriesChanged();
  }

  public void setDefaultCategory(String category) {
    _defaultCategory = category;
    ((VersionOperationTreeModel)_tree.getModel()).fireCategoryNodesChanged();
  }

  public final void setCategoryIcon(Icon categoryIcon) {
    ((VersionOperationTreeModel)_tree.getModel()).setCategoryIcon(categoryIcon);
  }
}
