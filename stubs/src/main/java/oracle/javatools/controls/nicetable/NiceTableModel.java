// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.controls.nicetable;

import java.util.Comparator;
import javax.swing.SwingConstants;

/** Optional column details a table model can give its table. */
public interface NiceTableModel {
  default int getColumnAlignment(int column) { return SwingConstants.LEADING; }

  /** How the column sorts; null sorts by the values' natural order or text. */
  default Comparator<?> getColumnSortComparator(int column) { return null; }

  /** The column sorted by at first, or -1. */
  default int getSortColumn() { return -1; }

  default boolean isColumnVisible(int column) { return true; }
}
