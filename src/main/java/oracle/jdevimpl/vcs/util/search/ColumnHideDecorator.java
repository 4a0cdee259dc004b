package oracle.jdevimpl.vcs.util.search;

import java.util.HashMap;
import java.util.Map;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * This decorator wraps a TableModel to present a subset of its columns.
 * 
 */
abstract class ColumnHideDecorator
  extends AbstractTableModel
  implements TableModelListener
{
  private final TableModel m_baseModel;
  private Map m_modelListenerMap = new HashMap();
  /**
   * Element i holds the base-model column shown at visible index i. For example, with base columns
   * 0 to 3 and column 2 hidden, the map is {0, 1, 3}. It stays null until allocate first runs.
   */
  private int[] m_columnMap;

  /**
   * Constructor.
   * 
   * @param baseModel the table model to wrap
   */
  
  ColumnHideDecorator( TableModel baseModel )
  {
    m_baseModel = baseModel;
    // Registering here means every change to the base model rebuilds the column map through
    // tableChanged.
    m_baseModel.addTableModelListener(this);
  }
  
  TableModel getBaseModel()
  {
    return m_baseModel;
  }
  
  // Implement abstract methods of superclass. 
  
  public Object getValueAt( int row, int column )
  {
    return m_baseModel.getValueAt(row, getBaseColumnIndex( column ));
  }
  
  public void setValueAt( Object value, int row, int column )
  {
    m_baseModel.setValueAt( value, row, getBaseColumnIndex( column ));
  }
  
  // Implement TableModelListener.
  
  public void tableChanged( TableModelEvent tme )
  {
    // Any base change may alter the column count, so the whole map is rebuilt. No event is fired
    // from here.
    allocate();
  }
  
  // Override methods of AbstractTableModel.
  
  public int getRowCount()
  {
    return m_baseModel.getRowCount();
  }
  
  public int getColumnCount()
  {
    // The map is built lazily on first use. After that, tableChanged and setColumnVisible keep it
    // current.
    if (m_columnMap == null)
    {
      allocate();
    }
    return m_columnMap.length;
  }
  
  public String getColumnName( int column )
  {
    return m_baseModel.getColumnName( getBaseColumnIndex( column ));
  }
  
  public Class getColumnClass( int column )
  {
    return m_baseModel.getColumnClass( getBaseColumnIndex( column ));    
  }

  public boolean isCellEditable( int row, int column )
  {
    return m_baseModel.isCellEditable( row, getBaseColumnIndex( column ));    
  }
  
  /**
   * Listeners are added to both models, so they get this decorator's structure events and also the
   * base model's own events.
   */
  public void addTableModelListener( TableModelListener tml )
  {
    super.addTableModelListener( tml );
    m_baseModel.addTableModelListener( tml );
  }
  
  public void removeTableModelListener( TableModelListener tml )
  {
    super.removeTableModelListener( tml );
    m_baseModel.removeTableModelListener( tml );
  }
  
  // Private methods.

  private void allocate()
  {
    // Pass 1: count visible columns.
    int visibleCount = 0;
    // Two passes size the array exactly, so isColumnVisible must give the same answer for a column
    // both times.
    for (int i=0; i< m_baseModel.getColumnCount(); i++)
    {
      if (isColumnVisible( i )) visibleCount++;
    }

    m_columnMap = new int[ visibleCount ];

    // Pass 2: populate index array
    int mapIndex = 0;
    for (int i=0; i< m_baseModel.getColumnCount(); i++)
    {
      if (isColumnVisible( i ))
      {
        m_columnMap[ mapIndex++ ] = i;
      }
    }
  }

  /**
   * Map visible column index to base model column index.
   * 
   * @param visibleColumnIndex index when column is visible
   * @return index of base model column
   */

  private int getBaseColumnIndex( int visibleColumnIndex )
  {
    try {
      // A visible index outside the map gives -1 instead of an exception, and that -1 is passed to
      // the base model.
      return m_columnMap[ visibleColumnIndex ];
    }
    catch (ArrayIndexOutOfBoundsException aioobe)
    {
      return -1;
    }
  }

  // abstract methods.
  
  /**
   * Test column visibility. 
   * @param column the column index
   * @return true if visible
   */
  
  protected abstract boolean isColumnVisible( int column );
  
  // open methods.
  
  protected void setColumnVisible( int columnIndex, boolean isVisible ) 
  {
    // re-allocate column map
    allocate();
    
    // inform listeners that the table structure changed
    super.fireTableStructureChanged();
  }
}
