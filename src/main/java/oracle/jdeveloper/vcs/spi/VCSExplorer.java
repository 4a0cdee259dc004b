package oracle.jdeveloper.vcs.spi;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

import oracle.ide.Context;
import oracle.ide.explorer.Explorer;
import oracle.ide.model.Node;
import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.icons.OracleIcons;

/**
 * This class should help in supplying information to show in the explorer.
 * It manages the model that contains the tree node data (tree structure
 * and data) and also the tree GUI that displays this data.
 */
public abstract class VCSExplorer extends Explorer implements Observer
{
  /**
   * A null _tree means the GUI must be rebuilt by getGUI; loadTree does nothing until then.
   */
  private JScrollPane _scrollPane;
  private JTree _tree;
  private Node _node;
  private boolean _observing;
  
  /**
   * Get the GUI to display in the explorer.
   * @return The GUI to use in the explorer.
   */
  public Component getGUI()
  {
    // Built lazily. After setContext or clearTree, the next call creates a new tree and scroll
    // pane, discarding the old ones.
    if (_tree == null)
    {
      _tree = new JTree();
      _tree.setRootVisible(false);
      _tree.setShowsRootHandles(true);
      _tree.setCellRenderer(new ExplorerCellRenderer());
      
      // register the tree with the tooltip manager so that
      // the tooltip will be shown
      ToolTipManager.sharedInstance().registerComponent(_tree);
      
      _scrollPane = new JScrollPane(_tree);
      _scrollPane.setBorder(BorderFactory.createEmptyBorder());
    }

    return _scrollPane;
  }

  public void setContext(final Context context)
  {
    final Node n = context.getNode();
    if (n != null)
    {
      final boolean observing = _observing;
      endObservation();
      _node = n;
      if (observing)
      {
        beginObservation();
      }
      // A new node invalidates the tree. A context without a node keeps the previous node and
      // tree.
      _tree = null;
    }
  }

  public Context getContext(final EventObject eventObject)
  {
    // Without a node, an empty IDE context is returned.
    return _node != null ? Context.newIdeContext(_node) : Context.newIdeContext();
  }
  
  /**
   * Notify the explorer that the visibility state has changed.
   * @param state 0 when shown, 1 when hidden, 2 when closed.
   */
  public void stateChanged(final int state)
  {
    // The tree is reloaded on every show. Hiding keeps the node observed; only closing detaches.
    switch (state)
    {
      case 0:
        // Loads before attaching so the first update message applies to a loaded tree.
        loadTree();
        beginObservation();
        break;
        
      case 1:
        break;
        
      case 2:
        endObservation();
        break;
        
      default:
        throw new IllegalArgumentException();
    }
  }

  public void update(final Object object, final UpdateMessage updateMessage)
  {
    // Only structure changes and reloads of the current node trigger a reload, and only while
    // observing.
    if (_observing && _node != null && object == _node)
    {
      int id = updateMessage.getMessageID();
      if (id == UpdateMessage.STRUCTURE_CHANGED || id == UpdateMessage.OBJECT_RELOADED)
      {
        loadTree();
      }
    }
  }
    
  /**
   * Create tree nodes for all the data to show in the tree.
   * Subclasses must implement this method to return the nodes
   * to display in the tree.
   * @return The nodes to display in the tree.
   */
  abstract protected DefaultMutableTreeNode createTreeNodes();
                    
  /**
   * Get the icon for explorer items.  The default implementation returns
   * the field icon.  Subclasses may override this method to supply
   * custom icons based on the object type.
   * @return The icon to display for the explorer items.
   */
  protected Icon getExplorerIcon()
  {
    return OracleIcons.getIcon("field.png");
  }
  
  /**
   * Get the icon for explorer items based on the node to display.  The default
   * implementation calls getExplorerIcon() and ignores the node parameter.
   * Subclasses may override this method to supply
   * custom icons based on the object type.
   * @return The icon to display for the explorer items.
   */
  protected Icon getExplorerIcon(final DefaultMutableTreeNode node)
  {
    return getExplorerIcon();
  }
  
  /**
   * Set the model node.
   * @param node The node to use as reference for the model.
   */
  protected void setNode(final Node node)
  {
    _node = node;
  }

  /**
   * Get the model node to use for the explorer.
   * @return The model node for the explorer.
   */
  protected Node getNode()
  {
    return _node;
  }
  
  /**
   * Clear the tree so that it gets loaded again as soon
   * as the explorer becomes visible.
   */
  protected void clearTree()
  {
    _tree = null;
  }
  
  /**
   * The flag prevents attaching twice when the view is shown repeatedly.
   */
  private void beginObservation()
  {
    if (!_observing && _node != null)
    {
      _node.attach(this);
      _observing = true;
    }
  }

  private void endObservation()
  {
    if (_observing && _node != null)
    {
      _node.detach(this);
      _observing = false;
    }
  }

  private void loadTree()
  {
    // Before getGUI has built a tree there is nothing to load; the data is loaded on the next
    // show.
    if (_tree == null) return;
    
    final DefaultTreeModel model = (DefaultTreeModel)_tree.getModel();
    model.setRoot(createTreeNodes());
    model.reload();
    
    // expand all the rows in the tree
    for (int i = 0; i < _tree.getRowCount(); i++)
    {
      _tree.expandRow(i);
    }
  }

  // the cell renderer for this tree
  private final class ExplorerCellRenderer extends DefaultTreeCellRenderer
  {
    // to override this method in order to get showed proper icon in the explorer
    public Component getTreeCellRendererComponent(JTree tree, Object value,
        boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
      super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
      if (value instanceof DefaultMutableTreeNode)
      {
        // Set after the super call so it replaces the default leaf or folder icon.
        setIcon(getExplorerIcon((DefaultMutableTreeNode) value));
      }
      return this;
    }
  }
}
