// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.runner;

import java.io.File;

/** The configuration of one run and, once started, its Starter. */
public class RunProcess {
  String[] _command;
  String[] _environment;
  File _directory;
  Starter _starter;

  public String[] getStartCommand() { return _command; }
  public File getStartDirectory() { return _directory; }
  public String[] getStartEnvironmentParams() { return _environment; }
  public Starter getStarter() { return _starter; }
  public void terminate() {
    if (_starter != null && _starter._process != null) _starter._process.destroy();
  }
  public RunProcess() { }
}
