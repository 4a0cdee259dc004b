// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.runner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** Runs an external process with java.lang.ProcessBuilder; the streams handed out before exec deliver its output. */
public class SimpleProcess {
  private final RunProcess _runProcess = new RunProcess();
  private Exception _execException;

  public SimpleProcess() { }

  public SimpleProcess(SimpleProcess other) {
    _runProcess._command = other._runProcess._command;
    _runProcess._environment = other._runProcess._environment;
    _runProcess._directory = other._runProcess._directory;
  }

  public InputStream duplicateErrorStream() { return new ProcessStream(false); }
  public InputStream duplicateOutputStream() { return new ProcessStream(true); }

  public void exec() {
    final Starter starter = new Starter();
    try {
      final ProcessBuilder builder = new ProcessBuilder(_runProcess._command);
      if (_runProcess._directory != null) builder.directory(_runProcess._directory);
      if (_runProcess._environment != null) {
        builder.environment().clear();
        for (String pair : _runProcess._environment) {
          final int eq = pair.indexOf('=');
          if (eq > 0) builder.environment().put(pair.substring(0, eq), pair.substring(eq + 1));
        }
      }
      starter._process = builder.start();
    } catch (IOException e) {
      _execException = e;
    }
    synchronized (_runProcess) {
      _runProcess._starter = starter;
      _runProcess.notifyAll();
    }
  }

  public Exception getExecException() { return _execException; }
  public RunProcess getRunProcess() { return _runProcess; }
  public void setCommand(String[] command) { _runProcess._command = command; }
  public void setCommandStringForLog(String s) { }
  public void setDoUILater() { }
  public void setEnvironmentParams(String[] envp) { _runProcess._environment = envp; }
  public void setSuppressDirectoryDefault() { }
  public void setWorkingDirectory(File dir) { _runProcess._directory = dir; }

  /** Waits for exec, then reads the process's output or error stream (empty when exec failed). */
  private class ProcessStream extends InputStream {
    private final boolean _output;
    private InputStream _in;

    ProcessStream(boolean output) { _output = output; }

    private InputStream in() throws IOException {
      if (_in == null) {
        synchronized (_runProcess) {
          while (_runProcess._starter == null) {
            try { _runProcess.wait(); } catch (InterruptedException e) { throw new IOException(e); }
          }
        }
        final Process p = _runProcess._starter._process;
        _in = p == null ? InputStream.nullInputStream() : _output ? p.getInputStream() : p.getErrorStream();
      }
      return _in;
    }

    public int read() throws IOException { return in().read(); }
    public int read(byte[] b, int off, int len) throws IOException { return in().read(b, off, len); }
    public int available() throws IOException { return _in == null ? 0 : _in.available(); }
    public void close() throws IOException { if (_in != null) _in.close(); }
  }
}
