// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.dialogs.progress;

public class DeterminateProgressMonitor {
  public void close() { }
  public Panel getPanel() { return null; }
  public boolean isCanceled() { return false; }
  public void setMaximum(int a0) { }
  public void setMillisToDecideToPopup(int a0) { }
  public void setMillisToPopup(int a0) { }
  public void setProgress(int a0) { }
  public DeterminateProgressMonitor() { }
}
