package oracle.jdeveloper.vcs.vop;

import java.util.Comparator;

import javax.swing.Icon;
import javax.swing.SwingConstants;

import oracle.ide.model.Displayable;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.table.GenericBaseTableModel;
import oracle.javatools.ui.table.GenericTableAutoSizeModel;
import oracle.jdeveloper.resource.VCSArb;

/**
 * The actual data model that the nice table
 * will work with. 
 *
 */
class VersionOperationTableModel
  extends GenericBaseTableModel
  implements GenericTableAutoSizeModel, VersionOperationModelListener
{
  VersionOperationTableModel(VersionOperationModel baseModel)
  {
    m_baseModel = baseModel;
    // Properties are read once here, so the column set is fixed for the life of this model.
    m_properties = m_baseModel.getProperties();
    m_baseModel.addVersionOperationModelListener(this);
  }

  DisplayProperty getProperty(int column)
  {
    // Column 0 is the synthetic file column, and the model's properties follow it. For example,
    // with 3 properties the columns are 0 to 3, and column 2 maps to m_properties[1].
    if(column == 0)
    {
      return m_firstColumnProperty;
    }
    else
    {
      return m_properties[column-1];
    }
  }
  
  /**
   * Returns the type of the property for the given column, or the
   * default column class if the property has no type.
   */
  public Class<?> getColumnClass(int column)
  {
    Class<?> c = getProperty(column).getType();
    if(c==null)
    {
      return super.getColumnClass(column);
    }
    return c;
  }

  /**
   * Returns the column alignment.
   */
  public int getColumnAlignment(int column)
  {
    return getProperty(column).getAlignment();
  }
  
  /**
   * Retrieves the comparator to be used for a particular column
   */
  public Comparator<?> getColumnSortComparator(int column)
  {
    return getProperty(column).getComparator();
  }

  /**
   * Returns the number of rows, or zero if the underlying VersionOperationModel
   * is null.
   */
  public int getRowCount()
  {
    return m_baseModel!=null ? m_baseModel.getCount() : 0;
  }

  /**
   * Obtains the column count, or one if there are no properties
   * available in the property cache.
   */
  public int getColumnCount()
  {
    // With no properties, only the file column exists.
    if(m_properties==null)
    {
      return 1;
    }

    return m_properties.length+1;
  }

  /**
   * When this column is found, simply return
   * the file.
   */
  public Object getValueAt(int rowIndex, int columnIndex)
  {
    if(columnIndex==0)
    {
      return m_baseModel.getItem(rowIndex);
    }

    return m_baseModel.getPropertyValue(getProperty(columnIndex), rowIndex);
  }

  /**
   * Returns the name of the given column.
   */
  public String getColumnName(int column)
  {
    return getProperty(column).getName();
  }

  /**
   * The cell is editable if the property of its column is editable.
   */
  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
    return getProperty(columnIndex).isEditable();
  }

  /**
   * Fires an event so the nice table's sorter can figure out
   * what to do.
   */
  public void itemsInserted(VersionOperationModelEvent vome)
  {
    // Events whose start is after their end insert nothing and are dropped.
    if(vome.getStart()<=vome.getEnd())
    {
      super.fireTableRowsInserted(vome.getStart(), vome.getEnd());
    }
  }

  /**
   * Fires an event so the nice table's sorter can figure out
   * what to do.
   */
  public void itemsRemoved(VersionOperationModelEvent vome)
  {
    // Offsets are forwarded as given, with no range check.
    super.fireTableRowsDeleted(vome.getStart(), vome.getEnd());
  }

  /**
   * Fires an event so the nice table's sorter can figure out
   * what to do.
   */
  public void itemsChanged(VersionOperationModelEvent vome)
  {
    super.fireTableRowsUpdated(vome.getStart(), vome.getEnd());
  }

  /**
   * Sets the value at the given row.
   */
  public void setValueAt(Object aValue, int rowIndex, int columnIndex)
  {
    // Writes through to the base model and then refreshes only the edited cell.
    m_baseModel.setProperty(rowIndex, getProperty(columnIndex), aValue);
    fireTableCellUpdated(rowIndex, columnIndex);
  }

  public void completenessChanged(VersionOperationModelEvent vome)
  {
    // do nothing
  }

  public int getColumnAutoSizeMaximum(int column)
  {
    return getProperty(column).getMaximumDefaultSize();
  }

  private final class FirstColumnProperty implements DisplayProperty
  {
    public String getName()
    {
      return VCSArb.get("VOP_FILE");
    }

    @Override
    public String getDescription()
    {
      return null;
    }

    public Class getType()
    {
      return Displayable.class;
    }

    @SuppressWarnings("unchecked")
    public Comparator getComparator()
    {
      // All sorting of the file column shares this single comparator instance.
      return m_firstColumnComparator;
    }

    public int getAlignment()
    {
      return SwingConstants.LEFT;
    }

    public Object getPrototypeValue()
    {
      // A fixed sample item, used only to size the file column.
      return new Displayable()
      {
        @Override
        public String getToolTipText()
        {
          return null;
        }

        @Override
        public String getShortLabel()
        {
          return "ExampleClass.java";
        }

        public String getLongLabel()
        {
          return getShortLabel();
        }

        @Override
        public Icon getIcon()
        {
          return OracleIcons.getIcon("file.png");
        }
      };
    }

    public int getMaximumDefaultSize()
    {
      // No ceiling, so autosizing may widen the file column as far as its content requires.
      return Integer.MAX_VALUE;
    }

    public boolean isEditable()
    {
      return false;
    }
  }

  private final VersionOperationModel m_baseModel;
  private final DisplayProperty[] m_properties;
  private final DisplayProperty m_firstColumnProperty = new FirstColumnProperty();
  private final DisplayableComparator m_firstColumnComparator = new DisplayableComparator();
}
