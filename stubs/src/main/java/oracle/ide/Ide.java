// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

import oracle.ide.config.DTCache;
import oracle.ide.controls.StatusBar;
import oracle.ide.controls.Toolbar;
import oracle.ide.controls.WaitCursor;
import oracle.ide.keyboard.KeyStrokeContextRegistry;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;

public class Ide {
  public static void addIdeListener(IdeListener a0) { }
  public static Integer findCmdID(String a0) { return null; }
  public static String findCmdName(Object a0) { return null; }
  public static String findCmdName(int a0) { return null; }
  public static int findOrCreateCmdID(String a0) { return 0; }
  public static Project getActiveProject() { return null; }
  public static Workspace getActiveWorkspace() { return null; }
  public static DTCache getDTCache() { return null; }
  public static IdeArgs getIdeArgs() { return null; }
  public static KeyStrokeContextRegistry getKeyStrokeContextRegistry() { return null; }
  public static MainWindow getMainWindow() { return null; }
  public static Menubar getMenubar() { return null; }
  public static String getOracleHomeDirectory() { return null; }
  public static String getProgramName() { return null; }
  public static Settings getSettings() { return null; }
  public static StatusBar getStatusBar() { return null; }
  public static System getSystem() { return null; }
  public static Toolbar getToolbar() { return null; }
  public static Object getTrueUserHomeDirectory() { return null; }
  public static VersionInfo getVersionInfo() { return null; }
  public static WaitCursor getWaitCursor() { return null; }
  public static Object getWorkDirectory() { return null; }
  public static Workspaces getWorkspaces() { return null; }
  public static boolean isRunning() { return false; }
  public static boolean isStarting() { return false; }
  public static void removeIdeListener(IdeListener a0) { }
  public Ide() { }
}
