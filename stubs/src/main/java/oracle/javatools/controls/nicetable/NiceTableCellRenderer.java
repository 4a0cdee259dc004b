// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.controls.nicetable;

import java.awt.Component;
import javax.swing.table.TableCellRenderer;

public class NiceTableCellRenderer extends javax.swing.table.DefaultTableCellRenderer implements TableCellRenderer {
  public javax.swing.Icon getIcon() { return null; }
  public void setIcon(Object a0) { }
  public void setText(String a0) { }
  public void setToolTipText(String a0) { }
  public NiceTableCellRenderer() { }
}
