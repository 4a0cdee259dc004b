package oracle.jdevimpl.vcs.util;

import java.awt.Component;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.controls.WaitCursor;
import oracle.ide.dialogs.MessageDialog;
import oracle.javatools.dialogs.ExceptionDialog;

import javax.swing.SwingUtilities;

/**
 * Allows dialog callbacks that run time consuming operations, such as contacting a CVS repository, executing a VCS command etc.
 * Doing time consuming operations directly within a DialogCallback freezes the UI so instead implement this class.
 */
public abstract class AsynchronousDialogCallback implements DialogCallback {
  private Exception m_exception=null;

  private JEWTDialog m_dialog;


  public final void run(final JEWTDialog dialog) throws Exception {
    // Holds only the failure of the latest run and is cleared before each start.
    m_exception = null;
    m_dialog = dialog;
    // The OK button is disabled and the wait cursor shown on the calling thread before the start.
    dialog.setOKButtonEnabled(false);
    final WaitCursor wc = new WaitCursor(dialog);
    wc.show();

    // Run the actual code in a background thread:
    final Runnable r = new Runnable() {
      public void run() {
        // The results are handled on the event dispatch thread, which enables OK again whether
        // runImpl succeeds, returns false or throws.
        boolean close = false;
        Exception failure = null;
        try {
          close = runImpl();
        } catch (final Exception e) {
          failure = e;
        } finally {
          final boolean closeDialog = close;
          final Exception exception = failure;
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              try {
                if (closeDialog) {
                  // Close the dialog
                  m_dialog.setVisible(false);
                } else if (exception instanceof RuntimeException) {
                  ExceptionDialog.showExceptionDialog(m_dialog, exception);
                  m_exception = exception;
                } else if (exception != null) {
                  handleException(m_dialog, exception);
                  m_exception = exception;
                }
              } finally {
                wc.hide();
                wc.dispose();
                m_dialog.setOKButtonEnabled(true);
              }
            }
          });
        }
      }
    };
    final Thread t = new Thread(r, getThreadName());
    // The KeepOpenException thrown after the start keeps the dialog open; it is hidden on the event
    // dispatch thread when runImpl returns true.
    t.start();

    // Keep the dialog open
    throw new DialogCloseListener.KeepOpenException();
  }


  protected final JEWTDialog getDialog() {
    return m_dialog;
  }


  protected String getThreadName() {
    return "AsynchronousDialogCallback";
  }


  /**
   * Performs the work on a background thread; the dialog can be obtained from getDialog.
   * @return true to close the dialog, false to keep it open.
   */
  protected abstract boolean runImpl() throws Exception;


  /**
   * Reports an exception thrown by runImpl.
   * @param parent The "parent" window for the dialog.
   * @param exception The exception to handle.
   */
  protected void handleException(final Component parent, final Exception exception) {
    // Shows only the exception message, with an empty title.
    MessageDialog.error(parent, exception.getMessage(), "", null);
  }
}
