// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore;

import java.awt.Window;
import java.net.URL;
import javax.swing.JMenu;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.net.URLFilter;

public class VersioningCoreUtil {
  public static Node[] findCachedNodes(URLFilter a0) { return null; }
  public static Locatable[] findOrCreateNodes(URL[] a0) { return null; }
  public static Window getCurrentWindow() { return null; }
  public static Node[] getDirtyNodes(Node[] a0) { return null; }
  public static JMenu getViewTeamSubmenu() { return null; }
  public static JMenu getWindowTeamSubmenu() { return null; }
  public static boolean isBaseURLFor(URL a0, URL a1) { return false; }
  public static URL[] removeRefAndQueryParts(URL[] a0) { return null; }
  public VersioningCoreUtil() { }
}
