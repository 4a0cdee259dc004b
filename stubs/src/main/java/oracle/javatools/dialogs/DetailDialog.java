// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.dialogs;

public class DetailDialog {
  public void dispose() { }
  public void runDialog() { }
  public void setDetailVisible(boolean a0) { }
  public void setResizable(boolean a0) { }
  public DetailDialog() { }
}
