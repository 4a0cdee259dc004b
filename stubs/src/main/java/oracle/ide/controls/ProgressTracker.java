// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

public class ProgressTracker {
  public void addTask(ProgressTrackedTask a0) { }
  public ProgressTracker() { }
}
