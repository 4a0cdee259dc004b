// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.bali.ewt.shuttle;

import javax.swing.JList;

public class ListPicker {
  public ListPicker(JList a0) { }
  public ListPicker() { }
}
