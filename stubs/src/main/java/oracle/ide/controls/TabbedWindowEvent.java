// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

public class TabbedWindowEvent {
  public Object getData() { return null; }
  public TabbedWindowEvent() { }
}
