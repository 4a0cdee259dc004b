// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui;

import java.awt.Component;
import java.awt.Container;

public class GraphicsUtils {
  /** Gives the focus to the component, or else to its first focusable descendant. */
  public static boolean focusComponentOrChild(Component c) {
    if (c == null) return false;
    if (c.isFocusable() && c.isShowing() && c.isEnabled() && c.requestFocusInWindow()) return true;
    if (c instanceof Container)
      for (Component child : ((Container)c).getComponents())
        if (focusComponentOrChild(child)) return true;
    return false;
  }
}
