package oracle.jdevimpl.vcs.util;

import java.awt.Component;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.controls.WaitCursor;
import oracle.ide.dialogs.MessageDialog;
import oracle.javatools.dialogs.ExceptionDialog;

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

    // Run the actual code in a background thread:
    final Runnable r = new Runnable() {
      public void run() {
        WaitCursor wc = null;
        // The OK button and the wait cursor are handled on the background thread. The finally
        // block enables OK again whether runImpl succeeds, returns false or throws.
        try {
          dialog.setOKButtonEnabled(false);
          wc = new WaitCursor(dialog);
          wc.show();
          if (runImpl()) {
            // Close the dialog
            m_dialog.setVisible(false);
          }
        } catch (final RuntimeException e) {
          ExceptionDialog.showExceptionDialog(m_dialog, e);
          m_exception = e;
        } catch (final Exception e) {
          handleException(m_dialog, e);
          m_exception = e;
        } finally {
          if (wc != null) {
            wc.hide();
            wc.dispose();
          }
          m_dialog.setOKButtonEnabled(true);
        }
      }
    };
    final Thread t = new Thread(r, getThreadName());
    // The KeepOpenException thrown after the start keeps the dialog open; the thread hides it when
    // runImpl returns true.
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
