// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

public class StatusBar {
  public ProgressTracker getProgressTracker() { return null; }
  public void setText(String a0) { }
  public StatusBar() { }
}
