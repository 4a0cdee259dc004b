// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.runner;

/** A started process. */
public class Starter {
  Process _process;

  public Integer getExitCode() {
    return _process != null && !_process.isAlive() ? Integer.valueOf(_process.exitValue()) : null;
  }
  public Process getProcess() { return _process; }
  public void waitForProcess() {
    if (_process == null) return;
    try { _process.waitFor(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
  }
  public Starter() { }
}
