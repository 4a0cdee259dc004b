/*
 * Draws VersionOperationTreeNode cells with the node's label as both text and tooltip, and uses
 * the node's icon when it has one. Otherwise the folder icons set in the constructor, or the
 * default leaf icon, stay in place. Cells are plain, except a node holding a Category whose name
 * equals getDefaultCategory(), which is bold. Here that method returns null, so only an unnamed
 * category is bold unless a subclass overrides it.
 */
package oracle.jdeveloper.vcs.vop;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.javatools.icons.OracleIcons;

/**
 * Renderer for version operation tree nodes; the default category
 * is shown in bold.
 */

class VersionOperationTreeCellRenderer extends DefaultTreeCellRenderer
{
  VersionOperationTreeCellRenderer()
  {
    // Expanded and collapsed branches use the same folder icon.
    setClosedIcon(OracleIcons.getIcon("folder.png"));
    setOpenIcon(OracleIcons.getIcon("folder.png"));
  }
  
  public Component getTreeCellRendererComponent(JTree tree,
                                                Object value,
                                                boolean sel,
                                                boolean expanded,
                                                boolean leaf,
                                                int row,
                                                boolean hasFocus)
  {
    // The superclass sets selection colours and a default icon first; the code below only
    // overrides text, tooltip, icon and font.
    super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf,
                                       row, hasFocus);

    if (value instanceof VersionOperationTreeNode)
    {
      VersionOperationTreeNode node = (VersionOperationTreeNode)value;
      setText(node.getLabel());
      setToolTipText(node.getLabel());
      if (node.getIcon() != null)
        setIcon(node.getIcon());
      Font f = this.getFont();
      // The font is reset to plain on every call because one renderer instance draws all rows;
      // without this a bold font would carry over to later rows.
      f = f.deriveFont(Font.PLAIN);
      if (node.getUserObject() instanceof Category)
      {
        String defaultCategory = getDefaultCategory();
        Category category = (Category)node.getUserObject();
        // A null name matches only a null default, and a non-null name is compared with equals.
        if (category.getName() == null && defaultCategory == null)
        {
          f = f.deriveFont(Font.BOLD);
        }
        else if (category.getName() != null && defaultCategory != null &&
          category.getName().equals(defaultCategory))
        {
          f = f.deriveFont(Font.BOLD);
        }
      }
      setFont(f);
    }

    return this;
  }
  
  protected String getDefaultCategory()
  {
    return null;
  }
}
