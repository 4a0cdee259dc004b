// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

/** Work whose progress the status bar shows while {@link #run()} runs. */
public interface ProgressTrackedTask extends Runnable {
  boolean isIndeterminate();
  int getMinimum();
  int getMaximum();
  int getCurrentValue();
  String getCurrentText();
  String getTaskDescription();
}
