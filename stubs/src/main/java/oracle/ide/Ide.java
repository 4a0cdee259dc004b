// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import oracle.ide.cmd.ExitCommand;
import oracle.ide.cmd.ShutdownHook;
import oracle.ide.config.DTCache;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.controls.StatusBar;
import oracle.ide.controls.Toolbar;
import oracle.ide.controls.WaitCursor;
import oracle.ide.keyboard.KeyStrokeContextRegistry;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;

/**
 * The host's static services, and its start: {@link #main}.
 */
public class Ide {
  /** Command ids made here start above the host's fixed ids. */
  private static final AtomicInteger _nextCmdId = new AtomicInteger(10000);
  private static final Map<String, Integer> _cmdIds = new ConcurrentHashMap<>();
  private static final Map<Integer, String> _cmdNames = new ConcurrentHashMap<>();
  private static final List<IdeListener> _listeners = new CopyOnWriteArrayList<>();
  private static final IdeArgs _args = new IdeArgs();
  private static final System _system = new System();
  private static final Settings _settings = new Settings();
  private static final VersionInfo _versionInfo = new VersionInfo();
  private static final Workspaces _workspaces = new Workspaces();
  private static DTCache _dtCache;
  private static MainWindow _mainWindow;
  private static Menubar _menubar;
  private static StatusBar _statusBar;
  private static Toolbar _toolbar;
  private static WaitCursor _waitCursor;
  private static Workspace _activeWorkspace;
  private static Project _activeProject;
  private static volatile boolean _starting;
  private static volatile boolean _running;

  /**
   * Starts the host: reads every extension manifest on the class path, initializes the addins and
   * opens the main window on the folder args[0] (default: the current directory). Tools &gt;
   * Preferences shows the settings pages.
   */
  public static void main(String[] args) throws Exception {
    final File folder = new File(args.length > 0 ? args[0] : ".").getAbsoluteFile();
    _args.setCreateUI(true);
    _starting = true;
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        try {
          ExtensionRegistry.getExtensionRegistry().loadManifests(Ide.class.getClassLoader(), null);
        } catch (Exception e) {
          Logger.getLogger(Ide.class.getName()).log(Level.SEVERE, "Cannot read the manifests", e);
        }
        // The host's Versions navigator is not part of the stand-in: its action stays disabled.
        IdeAction.findOrCreate(findOrCreateCmdID("VCS.VersioningNavigator"), null, "Versions", null, null, null, null, false);
        ExtensionRegistry.getExtensionRegistry().registerPlainHooks();
        ExtensionRegistry.getExtensionRegistry().initializeAddins();
        _starting = false;
        // Exit (also closing the main window) runs the shutdown hooks before it ends the program.
        ExitCommand.addShutdownHook(new ShutdownHook() {
          public boolean canShutdown() { return true; }

          public void shutdown() {
            IdeEvent event = new IdeEvent(getMainWindow());
            for (IdeListener l : _listeners)
              l.mainWindowClosing(event);
          }
        });
        openFolderProject(folder);
        JMenuItem preferences = new JMenuItem("Preferences...");
        preferences.addActionListener(e -> getSettings().showDialog(getMainWindow(), null));
        getMenubar().add(preferences, MenuManager.getJMenu("TOOLS_MENU"), 1f);
        getMainWindow().open(folder);
        _running = true;
      }
    });
  }

  /**
   * Makes the folder the active workspace, with one project: their files (NAME.jws and NAME.jpr in
   * the folder) need not exist; the project holds the folder's files.
   */
  private static void openFolderProject(File folder) {
    String name = folder.getName().isEmpty() ? "workspace" : folder.getName();
    try {
      Workspace workspace = (Workspace) NodeFactory.findOrCreate(Workspace.class, new File(folder, name + ".jws").toURI().toURL());
      Project project = (Project) NodeFactory.findOrCreate(Project.class, new File(folder, name + ".jpr").toURI().toURL());
      workspace.add(project, true);
      _workspaces.add(workspace);
      workspace.open();
      project.open();
      setActiveProject(workspace, project);
    } catch (Exception e) {
      Logger.getLogger(Ide.class.getName()).log(Level.SEVERE, "Cannot open the folder " + folder, e);
    }
  }

  public static IdeArgs getIdeArgs() { return _args; }

  public static boolean isStarting() { return _starting; }

  public static boolean isRunning() { return _running; }

  public static synchronized int findOrCreateCmdID(String name) {
    Integer id = _cmdIds.get(name);
    if (id == null) {
      id = _nextCmdId.getAndIncrement();
      _cmdIds.put(name, id);
      _cmdNames.put(id, name);
    }
    return id;
  }

  /** The id of a command name, or null if none was made. */
  public static Integer findCmdID(String name) { return _cmdIds.get(name); }

  public static String findCmdName(int id) { return _cmdNames.get(id); }

  public static String findCmdName(Object id) { return id instanceof Integer ? findCmdName(((Integer) id).intValue()) : null; }

  public static void addIdeListener(IdeListener l) { _listeners.add(l); }

  public static void removeIdeListener(IdeListener l) { _listeners.remove(l); }

  public static Workspaces getWorkspaces() { return _workspaces; }

  public static Workspace getActiveWorkspace() { return _activeWorkspace; }

  public static Project getActiveProject() { return _activeProject; }

  /**
   * Makes a workspace and project the active ones and tells the observers of {@link #getSystem}
   * with an ACTIVE_PROJECT_CHANGED message whose modify objects are the project and the workspace.
   */
  public static void setActiveProject(Workspace workspace, Project project) {
    _activeWorkspace = workspace;
    _activeProject = project;
    UpdateMessage msg = new UpdateMessage(IdeConstants.ACTIVE_PROJECT_CHANGED, _system);
    msg.getModifyObjects().add(project);
    msg.getModifyObjects().add(workspace);
    _system.notifyObservers(_system, msg);
  }

  public static System getSystem() { return _system; }

  public static Settings getSettings() { return _settings; }

  public static VersionInfo getVersionInfo() { return _versionInfo; }

  public static synchronized DTCache getDTCache() {
    if (_dtCache == null)
      _dtCache = new DTCache();
    return _dtCache;
  }

  public static KeyStrokeContextRegistry getKeyStrokeContextRegistry() { return KeyStrokeContextRegistry.getInstance(); }

  /** The main window; null when there is no display. */
  public static synchronized MainWindow getMainWindow() {
    if (_mainWindow == null && !java.awt.GraphicsEnvironment.isHeadless())
      _mainWindow = new MainWindow();
    return _mainWindow;
  }

  public static synchronized Menubar getMenubar() {
    if (_menubar == null)
      _menubar = new Menubar();
    return _menubar;
  }

  public static synchronized StatusBar getStatusBar() {
    if (_statusBar == null)
      _statusBar = new StatusBar();
    return _statusBar;
  }

  public static synchronized Toolbar getToolbar() {
    if (_toolbar == null)
      _toolbar = new Toolbar();
    return _toolbar;
  }

  public static synchronized WaitCursor getWaitCursor() {
    if (_waitCursor == null)
      _waitCursor = new WaitCursor();
    return _waitCursor;
  }

  public static String getProgramName() { return "IDE"; }

  /** The installation folder: -Dide.home, or the current directory. */
  public static String getOracleHomeDirectory() {
    return java.lang.System.getProperty("ide.home", java.lang.System.getProperty("user.dir"));
  }

  public static String getTrueUserHomeDirectory() { return java.lang.System.getProperty("user.home"); }

  public static String getWorkDirectory() { return java.lang.System.getProperty("user.dir"); }
}
