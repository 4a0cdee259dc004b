// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.view;

import java.awt.event.MouseEvent;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controls.Toolbar;

public interface View {
  default Context getContext(MouseEvent a0) { return null; }
  default ContextMenu getContextMenu() { return null; }
  default String getId() { return null; }
  public static void updateToolbarActions(Toolbar a0) { }
}
