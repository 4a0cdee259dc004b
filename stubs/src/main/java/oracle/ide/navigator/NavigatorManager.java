// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.navigator;

/** The navigators of the main window. */
public class NavigatorManager {
  private static final ApplicationNavigatorManager APPLICATION = new ApplicationNavigatorManager();

  /** The manager of the navigator of the main window's folder. */
  public static ApplicationNavigatorManager getApplicationNavigatorManager() { return APPLICATION; }
}
