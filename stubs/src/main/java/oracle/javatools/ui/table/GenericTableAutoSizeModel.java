// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.table;

/** A table model that limits how wide auto-sizing makes a column. */
public interface GenericTableAutoSizeModel {
  int getColumnAutoSizeMaximum(int column);
}
