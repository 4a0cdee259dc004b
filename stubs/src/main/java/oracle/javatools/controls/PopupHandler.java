// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.controls;

public class PopupHandler {
  public boolean isRegisteredInsightProvider(Object a0) { return false; }
  public void registerInsightProvider(Object a0) { }
  public void setInsightVisible(boolean a0) { }
  public void unregisterInsightProvider(Object a0) { }
  public PopupHandler() { }
}
