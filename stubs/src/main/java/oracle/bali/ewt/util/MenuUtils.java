// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.bali.ewt.util;

import java.awt.Component;
import javax.swing.JPopupMenu;
import oracle.ide.controls.customtab.CustomTab;

public class MenuUtils {
  public static void showPopupMenu(JPopupMenu a0, Component a1, int a2, int a3) { }
  public static void showPopupMenu(JPopupMenu a0, CustomTab a1, int a2, int a3) { }
  public MenuUtils() { }
}
