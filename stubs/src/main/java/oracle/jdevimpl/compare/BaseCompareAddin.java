// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.compare;

import java.util.Collection;
import javax.swing.JComponent;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;

public class BaseCompareAddin {
  public static float addCompareToolbarActionsToPopup(ContextMenu a0, float a1) { return 0; }
  public static void gatherCompareDynamicActions(Context a0, Collection<JComponent> a1) { }
  public BaseCompareAddin() { }
}
