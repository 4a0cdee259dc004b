package oracle.jdevimpl.vcs.util.search;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import oracle.ide.model.Displayable;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Locatable;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.table.GenericTable;

/**
 * <code>SearchTable</code> provides base implementation of
 * table component whose renderer supports URL and search icon
 * display.
 */
abstract class SearchTable extends GenericTable
{
  /**
   * Constructor.
   *
   * @param tableModel is the <code>TableModel</code> implementation to
   *  be used with this table component.
   */
  SearchTable( TableModel tableModel )
  {
    super(tableModel);
    // Multiple selection can yield several elements, and SearchPanel then builds a context without
    // a single node.
    setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
    // Columns cannot be reordered, so column 0 always stays the file column.
    getTableHeader().setReorderingAllowed(false);
    setColumnSelectionAllowed(false);
    setRowSelectionAllowed(true);
    
    //  Force focus to the table for right-click-without-left-click cases.
    addMouseListener(new MouseAdapter() {
      public final void mouseReleased(MouseEvent e) {
        JTable table = SearchTable.this;
        int row = table.rowAtPoint(e.getPoint());
        // rowAtPoint gives -1 below the last row. A right click on an unselected row selects only
        // that row, while a click inside an existing selection keeps it.
        if (row >= 0 && !table.isRowSelected(row)) {
          table.setRowSelectionInterval(row, row);
        }
        table.requestFocus();
      }
    });

    // The table stays disabled until its panel enables it.
    setEnabled(false);
  }

  /**
   * {@inheritDoc}
   */
  public final boolean isCellEditable(int row, int column) 
  { 
    return false; 
  }

  /**
   * {@inheritDoc}
   */
  public final TableCellRenderer getCellRenderer(int row, int column) 
  { 
    return m_renderer;
  }

  /**
   * Returns the <code>Element</code> instances corresponding to 
   * the currently selected table elements.
   */
  final Element[] getSelectedElements()
  {
    List selection = new ArrayList();
    int[] rows = getSelectedRows();
    
    for ( int i = 0;  i < rows.length; i++ )
    {
      // Only column 0 is read. Rows whose value is not an Element are skipped, so the result can
      // be shorter than the selection; it is never null.
      Object o = getModel().getValueAt( rows[ i ], 0 );
      
      if ( o != null && o instanceof Element )
      {
        selection.add( o );
      }
    }
    
    return (Element[])selection.toArray(new Element[0]);
  }

  /**
   * Implementing classes should tell us whether our
   * associated view is active.
   */
  protected abstract boolean isViewActive();
  
  /**
   * This cell renderer is capable of displaying icons with its
   * label values: mainly, URLs.
   */
  private final class SearchTableCellRenderer extends DefaultTableCellRenderer 
  {
    public Component getTableCellRendererComponent
      (JTable table, Object value, boolean isSelected, boolean isFocused,
       int row, int column) 
    {
      super.getTableCellRendererComponent
        ( table, value, isSelected, isFocused, row, column );
      // One renderer instance draws every cell, so the icon is reset to keep the previous cell's
      // icon from carrying over.
      setIcon(null);
      
      if ( value instanceof Displayable )
      {
        Icon icon = ((Displayable) value).getIcon();
        if ( icon == null && value instanceof Folder )
        {
          icon = OracleIcons.getIcon("folder.png");
        }
        else if ( icon == null )
        {
          icon = OracleIcons.getIcon("file.png");
        }
        setIcon(icon);
        setText(((Displayable) value).getShortLabel());
        setToolTipText(((Displayable) value).getToolTipText());
      }
      
      //  Locatable values show their URL as tooltip.
      if ( value instanceof Locatable )
      {
        // This runs after the Displayable branch, so for Locatable values the URL replaces that
        // tooltip.
        this.setToolTipText(((Locatable)value).getURL().toString());
      }
      
      return this;
    }
  }
  
  private final TableCellRenderer m_renderer = new SearchTableCellRenderer();
}
