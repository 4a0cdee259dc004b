// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.navigator;

import oracle.ide.controller.ContextMenu;
import oracle.ide.explorer.TreeExplorer;

public class NavigatorWindow {
  public ContextMenu getContextMenu() { return null; }
  public TreeExplorer getTreeExplorer() { return null; }
  public NavigatorWindow() { }
}
