// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

public class TabbedWindow {
  public TabbedWindow() { }
  public static class PageInfo {
    public java.awt.Component _gui;
    public PageInfo() { }
  }
}
