// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.runner;

import java.io.File;

public class RunProcess {
  public String[] getStartCommand() { return null; }
  public File getStartDirectory() { return null; }
  public String[] getStartEnvironmentParams() { return null; }
  public Starter getStarter() { return null; }
  public void terminate() { }
  public RunProcess() { }
}
