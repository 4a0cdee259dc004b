// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.runner;

import java.io.File;
import java.io.InputStream;

public class SimpleProcess {
  public SimpleProcess() { }
  public SimpleProcess(SimpleProcess a0) { }
  public InputStream duplicateErrorStream() { return null; }
  public InputStream duplicateOutputStream() { return null; }
  public void exec() { }
  public Exception getExecException() { return null; }
  public RunProcess getRunProcess() { return null; }
  public void setCommand(String[] a0) { }
  public void setCommandStringForLog(String a0) { }
  public void setDoUILater() { }
  public void setEnvironmentParams(String[] a0) { }
  public void setSuppressDirectoryDefault() { }
  public void setWorkingDirectory(File a0) { }
}
