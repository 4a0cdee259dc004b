// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

import javax.swing.SwingUtilities;

/** Runs {@link #construct()} on a background thread, then {@link #finished()} on the event thread. */
public abstract class SwingWorker {
  private volatile Object _value;
  private volatile Thread _thread;

  public SwingWorker() { }

  /** The background work; its result becomes {@link #getValue()}. */
  public abstract Object construct();

  /** Runs on the event thread after construct(). */
  public void finished() { }

  public Object getValue() { return _value; }

  public void start() {
    _thread = new Thread(() -> {
      try {
        _value = construct();
      } finally {
        SwingUtilities.invokeLater(this::finished);
      }
    }, "SwingWorker");
    _thread.setDaemon(true);
    _thread.start();
  }

  public void interrupt() {
    Thread t = _thread;
    if (t != null) t.interrupt();
  }
}
