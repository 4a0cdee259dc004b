// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.view;

/** Hears when a view becomes the active one in the main window and when it stops being it. */
public class ViewAdapter {
  public void viewActivated(ViewEvent e) { }
  public void viewDeactivated(ViewEvent e) { }
}
