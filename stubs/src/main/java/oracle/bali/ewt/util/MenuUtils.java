// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.bali.ewt.util;

import java.awt.Component;
import javax.swing.JPopupMenu;

public class MenuUtils {
  /** Shows the popup menu at the point of the component. */
  public static void showPopupMenu(JPopupMenu menu, Component invoker, int x, int y) {
    menu.show(invoker, x, y);
  }
}
