package oracle.jdeveloper.vcs.util;

import java.awt.EventQueue;

import oracle.bali.ewt.dialog.JEWTDialog;

/**
 * Runs modal dialogs on the event thread.
 */
public final class VCSDialogRunner {

  private VCSDialogRunner() {
  }

  /**
   * Shows the dialog modally and disposes it once closed. Called off the event thread, the
   * dialog is run there and the caller waits for it.
   *
   * @param dialog The dialog.
   * @return true only if the dialog was closed with OK.
   */
  public static final boolean runDialog(final JEWTDialog dialog) {
    if (EventQueue.isDispatchThread()) {
      return runAndDispose(dialog);
    }
    final boolean[] result = new boolean[1];
    try {
      EventQueue.invokeAndWait(new Runnable() {
        public void run() {
          result[0] = runAndDispose(dialog);
        }
      });
    }
    catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return false;
    }
    catch (java.lang.reflect.InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException)cause;
      }
      if (cause instanceof Error) {
        throw (Error)cause;
      }
      throw new IllegalStateException(cause);
    }
    return result[0];
  }

  private static boolean runAndDispose(JEWTDialog dialog) {
    try {
      return dialog.runDialog();
    }
    finally {
      dialog.dispose();
    }
  }
}
