// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.navigator;

/** The navigator of the files of the folder the main window opened. */
public class ProjectNavigatorWindow extends NavigatorWindow {
  public ProjectNavigatorWindow() { super("ProjectNavigatorWindow"); }
}
