/*
 * Turns an array of DisplayProperty column descriptors into a table model with auto-sizing. Every
 * column query indexes that one array and forwards to the entry it finds, so the column count,
 * name, alignment, auto-size maximum and sort comparator all come from the same descriptor.
 */
package oracle.jdeveloper.vcs.spi;

import java.util.Comparator;

import oracle.javatools.ui.table.GenericBaseTableModel;
import oracle.javatools.ui.table.GenericTableAutoSizeModel;
import oracle.jdeveloper.vcs.vop.DisplayProperty;

public class CommonTableModel extends GenericBaseTableModel implements
         GenericTableAutoSizeModel
{
  /**
   * Holds the caller's array as given, without a copy. An index outside 0 to length-1 throws
   * ArrayIndexOutOfBoundsException.
   */
  private DisplayProperty[] _properties;

  public CommonTableModel(DisplayProperty[] prop)
  {
    _properties = prop;
  }

  public int getColumnAutoSizeMaximum(int columnIndex)
  {
      return _properties[columnIndex].getMaximumDefaultSize();
  }

  public int getColumnCount()
  {
    return _properties.length;
  }

  public String getColumnName(int columnIndex)
  {
    return _properties[columnIndex].getName();
  }

  public int getColumnAlignment(int columnIndex)
  {
    return _properties[columnIndex].getAlignment();
  }

  public DisplayProperty getProperty(int col)
  {
    return _properties[col];
  }

  public Comparator getColumnSortComparator(int column)
  {
    return _properties[column].getComparator();
  }
}
