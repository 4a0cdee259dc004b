// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.navigator;

import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;

/** The navigator of the main window's folder and its context menu. */
public class ApplicationNavigatorManager extends NavigatorManager {
  private ProjectNavigatorWindow _window;

  public synchronized NavigatorWindow getNavigatorWindow() {
    if (_window == null) _window = new ProjectNavigatorWindow();
    return _window;
  }

  /** The navigator's context menu (shown on a right click in it). */
  public ContextMenu getContextMenu() { return getNavigatorWindow().getContextMenu(); }

  public void addContextMenuListener(ContextMenuListener l, Object filter) { getContextMenu().addContextMenuListener(l, filter); }

  public void removeContextMenuListener(ContextMenuListener l) { getContextMenu().removeContextMenuListener(l); }
}
