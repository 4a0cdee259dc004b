// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.table;

import javax.swing.table.TableModel;

public class GenericBaseTableModel extends javax.swing.table.AbstractTableModel implements TableModel {
  public int getRowCount() { return 0; }
  public int getColumnCount() { return 0; }
  public Object getValueAt(int r, int c) { return null; }
  public GenericBaseTableModel(Object[][] a0, Object[] a1) { }
  public void fireTableCellUpdated(int a0, int a1) { }
  public void fireTableRowsDeleted(int a0, int a1) { }
  public void fireTableRowsInserted(int a0, int a1) { }
  public void fireTableRowsUpdated(int a0, int a1) { }
  public GenericBaseTableModel() { }
}
