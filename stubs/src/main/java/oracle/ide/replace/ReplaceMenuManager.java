// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.replace;

import javax.swing.JMenu;

/** Holds the "Replace With" context submenu that extensions fill. */
public class ReplaceMenuManager {
  private static final ReplaceMenuManager INSTANCE = new ReplaceMenuManager();
  private final JMenu _menu = new JMenu("Replace With");

  public ReplaceMenuManager() { }

  public static ReplaceMenuManager getInstance() { return INSTANCE; }

  public JMenu getContextReplaceMenu() { return _menu; }
}
