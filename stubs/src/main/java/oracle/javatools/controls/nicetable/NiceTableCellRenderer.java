// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.controls.nicetable;

import java.awt.Component;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/** A label renderer that aligns cells as the table's {@link NiceTableModel} asks. */
public class NiceTableCellRenderer extends DefaultTableCellRenderer {
  @Override
  public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused,
                                                 int row, int column) {
    super.getTableCellRendererComponent(table, value, selected, focused, row, column);
    if (table != null && table.getModel() instanceof NiceTableModel)
      setHorizontalAlignment(((NiceTableModel)table.getModel()).getColumnAlignment(table.convertColumnIndexToModel(column)));
    return this;
  }
}
