// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.table;

import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class GenericTableCellRenderer extends javax.swing.table.DefaultTableCellRenderer implements TableCellRenderer {
  public GenericTableCellRenderer(DefaultTableCellRenderer a0) { }
  public GenericTableCellRenderer(LabelTableCellRenderer a0) { }
  public GenericTableCellRenderer() { }
}
