// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

import javax.swing.JMenu;

public class MenuManager {
  public static JMenu getJMenu(String a0) { return null; }
  public static void putJMenu(String a0, JMenu a1) { }
  public MenuManager() { }
}
