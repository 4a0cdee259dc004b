// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.table.AbstractTableModel;
import oracle.javatools.controls.nicetable.NiceTableModel;

/** A table model over rows of values with named columns; subclasses may supply their own data. */
public class GenericBaseTableModel extends AbstractTableModel implements NiceTableModel {
  private final List<Object[]> _rows = new ArrayList<>();
  private Object[] _columns = new Object[0];

  public GenericBaseTableModel(Object[][] data, Object[] columnNames) {
    if (data != null) for (Object[] r : data) _rows.add(r.clone());
    if (columnNames != null) _columns = columnNames.clone();
  }

  public GenericBaseTableModel() { }

  public int getRowCount() { return _rows.size(); }
  public int getColumnCount() { return _columns.length; }
  public Object getValueAt(int row, int column) { return _rows.get(row)[column]; }

  @Override
  public String getColumnName(int column) {
    return column < _columns.length && _columns[column] != null ? String.valueOf(_columns[column]) : super.getColumnName(column);
  }

  @Override
  public void setValueAt(Object value, int row, int column) {
    Object[] r = _rows.get(row);
    if (column >= r.length) _rows.set(row, r = Arrays.copyOf(r, column + 1));
    r[column] = value;
    fireTableCellUpdated(row, column);
  }

  public void addRow(Object[] row) {
    _rows.add(row.clone());
    fireTableRowsInserted(_rows.size() - 1, _rows.size() - 1);
  }

  public void removeRow(int row) {
    _rows.remove(row);
    fireTableRowsDeleted(row, row);
  }
}
