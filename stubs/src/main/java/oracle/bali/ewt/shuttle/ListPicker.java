// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.bali.ewt.shuttle;

import javax.swing.JList;

/** One side of a {@link Shuttle}: a list. */
public class ListPicker {
  private final JList<?> _list;

  public ListPicker(JList<?> list) { _list = list; }

  public JList<?> getList() { return _list; }
}
