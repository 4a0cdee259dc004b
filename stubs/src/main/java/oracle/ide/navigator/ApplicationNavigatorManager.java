// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.navigator;

import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;

public class ApplicationNavigatorManager {
  public void addContextMenuListener(ContextMenuListener a0, Object a1) { }
  public ContextMenu getContextMenu() { return null; }
  public NavigatorWindow getNavigatorWindow() { return null; }
  public void removeContextMenuListener(ContextMenuListener a0) { }
  public ApplicationNavigatorManager() { }
}
