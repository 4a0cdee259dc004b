// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.table;

import java.awt.Component;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/** A label renderer whose subclasses adjust the label in {@link #formatLabel}. */
public class LabelTableCellRenderer extends DefaultTableCellRenderer {
  @Override
  public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused,
                                                 int row, int column) {
    super.getTableCellRendererComponent(table, value, selected, focused, row, column);
    formatLabel(this, table, value, selected, focused, row, column);
    return this;
  }

  public void formatLabel(JLabel label, JTable table, Object value, boolean selected, boolean focused,
                          int row, int column) { }
}
