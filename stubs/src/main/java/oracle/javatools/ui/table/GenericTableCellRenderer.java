// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.table;

import java.awt.Component;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/** Renders with the given renderer (a place to add common decoration). */
public class GenericTableCellRenderer implements TableCellRenderer {
  private final TableCellRenderer _delegate;

  public GenericTableCellRenderer(TableCellRenderer delegate) { _delegate = delegate; }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused,
                                                 int row, int column) {
    return _delegate.getTableCellRendererComponent(table, value, selected, focused, row, column);
  }
}
