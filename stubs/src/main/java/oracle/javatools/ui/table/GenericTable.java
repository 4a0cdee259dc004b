// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.table;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;
import oracle.javatools.controls.nicetable.NiceTableModel;

/**
 * A table that can sort by clicking its headers (using the columns' comparators when its model
 * is a NiceTableModel), size its columns to their content, and save and restore its column
 * widths, order and sorting.
 */
public class GenericTable extends JTable {
  private boolean _sorted;
  private boolean _showToolTips = true;

  public GenericTable(TableModel model) {
    super(model);
    setFillsViewportHeight(true);
  }

  public GenericTable() { this(null); }

  @Override
  public void setModel(TableModel model) {
    super.setModel(model);
    if (_sorted) installSorter();
  }

  public void setSorted(boolean sorted) {
    _sorted = sorted;
    if (sorted) installSorter();
    else setRowSorter(null);
  }

  private void installSorter() {
    TableModel m = getModel();
    List<? extends RowSorter.SortKey> keys = getRowSorter() != null ? getRowSorter().getSortKeys() : null;
    TableRowSorter<TableModel> sorter = new TableRowSorter<>(m);
    if (m instanceof NiceTableModel) {
      for (int c = 0; c < m.getColumnCount(); c++) {
        Comparator<?> cmp = ((NiceTableModel)m).getColumnSortComparator(c);
        if (cmp != null) sorter.setComparator(c, cmp);
      }
      int first = ((NiceTableModel)m).getSortColumn();
      if ((keys == null || keys.isEmpty()) && first >= 0 && first < m.getColumnCount())
        keys = Collections.singletonList(new RowSorter.SortKey(first, SortOrder.ASCENDING));
    }
    setRowSorter(sorter);
    if (keys != null) {
      try { sorter.setSortKeys(keys); } catch (IllegalArgumentException e) { /* columns changed */ }
    }
  }

  /** The model column sorted by, or -1. */
  public int getSortColumn() {
    if (getRowSorter() == null || getRowSorter().getSortKeys().isEmpty()) return -1;
    return getRowSorter().getSortKeys().get(0).getColumn();
  }

  public boolean isSortAscending() {
    return getSortColumn() < 0 || getRowSorter().getSortKeys().get(0).getSortOrder() != SortOrder.DESCENDING;
  }

  public void setSortColumn(int column, boolean ascending) {
    if (getRowSorter() == null) setSorted(true);
    getRowSorter().setSortKeys(Collections.singletonList(
        new RowSorter.SortKey(column, ascending ? SortOrder.ASCENDING : SortOrder.DESCENDING)));
  }

  public int getSelectedRowInModel() {
    int r = getSelectedRow();
    return r < 0 ? -1 : convertRowIndexToModel(r);
  }

  public int[] getSelectedRowsInModel() {
    int[] rows = getSelectedRows();
    for (int i = 0; i < rows.length; i++) rows[i] = convertRowIndexToModel(rows[i]);
    return rows;
  }

  public void setSelectedRowInModel(int modelRow) {
    if (modelRow < 0 || modelRow >= getModel().getRowCount()) {
      clearSelection();
      return;
    }
    int r = convertRowIndexToView(modelRow);
    setRowSelectionInterval(r, r);
    scrollRectToVisible(getCellRect(r, 0, true));
  }

  public void setShowToolTips(boolean show) { _showToolTips = show; }

  /** Shows a cell's text as its tool tip, unless the renderer set one. */
  @Override
  public String getToolTipText(MouseEvent e) {
    String tip = super.getToolTipText(e);
    if (tip != null || !_showToolTips) return tip;
    int r = rowAtPoint(e.getPoint()), c = columnAtPoint(e.getPoint());
    if (r < 0 || c < 0) return null;
    Component comp = prepareRenderer(getCellRenderer(r, c), r, c);
    return comp instanceof JLabel ? ((JLabel)comp).getText() : null;
  }

  public void setUseTransferHandler(boolean use) {
    if (!use) setTransferHandler(null);
  }

  public void setPreferredVisibleRowCount(int rows) {
    setPreferredScrollableViewportSize(new Dimension(getPreferredScrollableViewportSize().width, rows * getRowHeight()));
  }

  public void setVisibleRows(int rows) { setPreferredVisibleRowCount(rows); }

  /** Sizes each column to its header and cells. */
  public void autoSizeColumnsToFit() {
    for (int c = 0; c < getColumnCount(); c++) {
      int w = headerWidth(c);
      for (int r = 0; r < getRowCount(); r++)
        w = Math.max(w, prepareRenderer(getCellRenderer(r, c), r, c).getPreferredSize().width);
      setWidth(c, w);
    }
  }

  /** Sizes each column to its header and the given prototype value (in model column order). */
  public void autoSizeColumnsToFit(Object[] prototypes) {
    for (int c = 0; c < getColumnCount(); c++) {
      int mc = convertColumnIndexToModel(c);
      int w = headerWidth(c);
      if (mc < prototypes.length && prototypes[mc] != null) {
        TableCellRenderer rend = getDefaultRenderer(getModel().getColumnClass(mc));
        TableColumn col = getColumnModel().getColumn(c);
        if (col.getCellRenderer() != null) rend = col.getCellRenderer();
        w = Math.max(w, rend.getTableCellRendererComponent(this, prototypes[mc], false, false, 0, c).getPreferredSize().width);
      }
      setWidth(c, w);
    }
  }

  private int headerWidth(int c) {
    TableColumn col = getColumnModel().getColumn(c);
    TableCellRenderer h = col.getHeaderRenderer() != null ? col.getHeaderRenderer()
        : getTableHeader() != null ? getTableHeader().getDefaultRenderer() : null;
    return h == null ? 0 : h.getTableCellRendererComponent(this, col.getHeaderValue(), false, false, -1, c).getPreferredSize().width;
  }

  private void setWidth(int c, int w) {
    w += getIntercellSpacing().width + 8;
    if (getModel() instanceof GenericTableAutoSizeModel) {
      int max = ((GenericTableAutoSizeModel)getModel()).getColumnAutoSizeMaximum(convertColumnIndexToModel(c));
      if (max > 0) w = Math.min(w, max);
    }
    getColumnModel().getColumn(c).setPreferredWidth(w);
  }

  public GenericTablePersistentSettings getPersistentSettings() {
    GenericTablePersistentSettings s = new GenericTablePersistentSettings();
    for (int c = 0; c < getColumnCount(); c++) {
      TableColumn col = getColumnModel().getColumn(c);
      s.put("column." + c, col.getModelIndex());
      s.put("width." + col.getModelIndex(), col.getWidth());
    }
    s.put("sortColumn", getSortColumn());
    s.put("sortAscending", isSortAscending() ? 1 : 0);
    return s;
  }

  public void setPersistentSettings(GenericTablePersistentSettings s) {
    if (s == null) return;
    int n = getColumnCount();
    for (int c = 0; c < n; c++) {
      int model = s.getInt("column." + c, -1);
      int from = model < 0 ? -1 : convertColumnIndexToView(model);
      if (from >= 0 && from != c) moveColumn(from, c);
    }
    for (int c = 0; c < n; c++) {
      TableColumn col = getColumnModel().getColumn(c);
      int w = s.getInt("width." + col.getModelIndex(), -1);
      if (w > 0) col.setPreferredWidth(w);
    }
    int sort = s.getInt("sortColumn", -1);
    if (_sorted && sort >= 0 && sort < getModel().getColumnCount()) setSortColumn(sort, s.getInt("sortAscending", 1) != 0);
  }
}
