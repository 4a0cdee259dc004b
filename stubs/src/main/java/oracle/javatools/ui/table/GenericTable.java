// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.table;

import java.awt.event.MouseAdapter;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;
import oracle.ide.model.Displayable;
import oracle.javatools.controls.nicetable.NiceTableCellRenderer;

public class GenericTable extends JTable {
  public GenericTable(TableModel a0) { }
  public GenericTable() { }
  public GenericTable(AbstractTableModel a0) { }
  public void addMouseListener(MouseAdapter a0) { }
  public void autoSizeColumnsToFit() { }
  public void autoSizeColumnsToFit(Object[] a0) { }
  public int convertRowIndexToModel(Object a0) { return 0; }
  public GenericTablePersistentSettings getPersistentSettings() { return null; }
  public int getSelectedRowInModel() { return 0; }
  public int[] getSelectedRowsInModel() { return null; }
  public int getSortColumn() { return 0; }
  public boolean isSortAscending() { return false; }
  public void setDefaultRenderer(Class<Displayable> a0, NiceTableCellRenderer a1) { }
  public void setDefaultRenderer(Class<Object> a0, GenericTableCellRenderer a1) { }
  public void setModel(GenericBaseTableModel a0) { }
  public void setPersistentSettings(GenericTablePersistentSettings a0) { }
  public void setPreferredVisibleRowCount(int a0) { }
  public void setSelectedRowInModel(int a0) { }
  public void setShowToolTips(boolean a0) { }
  public void setSortColumn(int a0, boolean a1) { }
  public void setSorted(boolean a0) { }
  public void setUseTransferHandler(boolean a0) { }
  public void setVisibleRows(int a0) { }
}
