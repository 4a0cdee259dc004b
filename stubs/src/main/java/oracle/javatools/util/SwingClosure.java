// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;

/** Runs {@link #runImpl()} on the event thread, waiting for it when asked to. */
public abstract class SwingClosure implements Runnable {
  private final boolean _wait;

  public SwingClosure(boolean wait) { _wait = wait; }

  public SwingClosure() { this(false); }

  protected abstract void runImpl();

  /** Errors of runImpl reach the caller when it waits and is not on the event thread. */
  public void run() {
    if (EventQueue.isDispatchThread()) { runImpl(); return; }
    if (!_wait) { EventQueue.invokeLater(this::runImpl); return; }
    try {
      EventQueue.invokeAndWait(this::runImpl);
    } catch (InvocationTargetException e) {
      Throwable t = e.getCause();
      if (t instanceof RuntimeException) throw (RuntimeException)t;
      if (t instanceof Error) throw (Error)t;
      throw new IllegalStateException(t);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
