// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.swing.JMenu;

/** Menus registered by id. */
public class MenuManager {
  private static final Map<String, JMenu> MENUS = new ConcurrentHashMap<>();

  public static JMenu getJMenu(String id) { return id == null ? null : MENUS.get(id); }

  public static void putJMenu(String id, JMenu menu) {
    if (menu == null) MENUS.remove(id); else MENUS.put(id, menu);
  }
}
