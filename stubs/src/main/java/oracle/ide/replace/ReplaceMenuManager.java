// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.replace;

import javax.swing.JMenu;

public class ReplaceMenuManager {
  public JMenu getContextReplaceMenu() { return null; }
  public static ReplaceMenuManager getInstance() { return null; }
  public ReplaceMenuManager() { }
}
