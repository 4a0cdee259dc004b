// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.runner;

public class Starter {
  public Integer getExitCode() { return null; }
  public Process getProcess() { return null; }
  public void waitForProcess() { }
  public Starter() { }
}
