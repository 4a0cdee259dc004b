// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore;

import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.ide.controller.MenuManager;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFilter;

/**
 * Helpers of the host's versioning support.
 */
public class VersioningCoreUtil {
  /** The cached nodes whose URL the filter accepts. */
  public static Node[] findCachedNodes(URLFilter filter) {
    List<Node> result = new ArrayList<>();
    for (Iterator it = NodeFactory.getCachedNodes(); it.hasNext(); ) {
      Node n = (Node) it.next();
      if (n.getURL() != null && filter.accept(n.getURL()))
        result.add(n);
    }
    return result.toArray(new Node[0]);
  }

  /** The node of each URL, created if needed. */
  public static Locatable[] findOrCreateNodes(URL[] urls) {
    Locatable[] nodes = new Locatable[urls.length];
    for (int i = 0; i < urls.length; i++)
      nodes[i] = NodeFactory.findOrCreateOrFail(urls[i]);
    return nodes;
  }

  /** The active window, or else the main window. */
  public static Window getCurrentWindow() {
    Window w = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    if (w != null)
      return w;
    Object main = Ide.getMainWindow();
    return main instanceof Window ? (Window) main : SwingUtilities.getWindowAncestor(Ide.getMainWindow());
  }

  public static Node[] getDirtyNodes(Node[] nodes) {
    List<Node> result = new ArrayList<>();
    for (Node n : nodes) {
      if (n != null && n.isDirty())
        result.add(n);
    }
    return result.toArray(new Node[0]);
  }

  /** The Team submenu of the View menu (made on first use). */
  public static synchronized JMenu getWindowTeamSubmenu() {
    JMenu team = MenuManager.getJMenu("VIEW_TEAM_MENU");
    if (team == null) {
      Ide.getMenubar();
      team = Ide.getMenubar().createSubMenu(MenuManager.getJMenu("TEAM_MENU").getText(), null, 1f, 99f);
      Ide.getMenubar().add(team, MenuManager.getJMenu("VIEW_MENU"), 99f);
      MenuManager.putJMenu("VIEW_TEAM_MENU", team);
    }
    return team;
  }

  public static JMenu getViewTeamSubmenu() { return getWindowTeamSubmenu(); }

  /** True if url is baseUrl or lies inside it. */
  public static boolean isBaseURLFor(URL baseUrl, URL url) {
    String base = baseUrl.toExternalForm();
    String s = url.toExternalForm();
    if (!base.endsWith("/"))
      return s.equals(base) || s.startsWith(base + "/");
    return s.startsWith(base) || s.equals(base.substring(0, base.length() - 1));
  }

  /** The URLs without their "#ref" and "?query" parts. */
  public static URL[] removeRefAndQueryParts(URL[] urls) {
    URL[] result = new URL[urls.length];
    for (int i = 0; i < urls.length; i++) {
      String s = urls[i].toExternalForm().replaceFirst("[?#].*$", "");
      try {
        result[i] = s.equals(urls[i].toExternalForm()) ? urls[i] : new URL(urls[i], s);
      } catch (MalformedURLException e) {
        result[i] = urls[i];
      }
    }
    return result;
  }
}
