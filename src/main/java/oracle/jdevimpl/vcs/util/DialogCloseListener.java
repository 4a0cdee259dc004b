package oracle.jdevimpl.vcs.util;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.dialogs.MessageDialog;

//------------------------------------------------------------------------------
/**
 * Updates an error display as part of the close/validation process.
 */
public class DialogCloseListener implements VetoableChangeListener
{
  //----------------------------------------------------------------------------
  /**
   * Creates a <code>DialogCloseListener</code>
   *
   * @param dialog the dialog
   * @param cb the hook point for additional processing
   */
  public DialogCloseListener(JEWTDialog dialog, DialogCallback cb)
  {
    m_dialog = dialog;
    m_callback = cb;
  }
  //----------------------------------------------------------------------------
  // VetoableChangeListener
  //----------------------------------------------------------------------------
  /**
   * @see VetoableChangeListener#vetoableChange
   */
  public final void vetoableChange(PropertyChangeEvent vce)
    throws PropertyVetoException
  {
    if ((JEWTDialog.isDialogClosingEvent(vce)) &&
        (m_callback != null))
    {
      try
      {
        m_callback.run(m_dialog);
      }
      catch (RuntimeException re)
      {
        ExceptionDialog.showExceptionDialog(m_dialog, re);
        throw new PropertyVetoException("", vce);
      }
      catch (KeepOpenException koe)
      {
        // Dialog validation failed.  We don't want to raise an exception
        // dialog, just keep the dialog open.
        throw new PropertyVetoException("", vce);
      }
      catch (Exception e)
      {
        // Other checked exceptions are reported through the overridable hook before the close is
        // vetoed.
        handleException(m_dialog, e);
        throw new PropertyVetoException("", vce);
      }
    }
  }
  //----------------------------------------------------------------------------
  /**
   * Hook point for customizing how an exception is handled; the default
   * implementation is to display the exception with an error dialog box.
   *
   * @param dlg the dialog that generated the exception
   * @param e the raised exception
   */
  protected void handleException(Component dlg, Exception e)
  {
    // Only the exception message is shown, so an exception without a message gives an empty error
    // box.
    MessageDialog.error(dlg, e.getMessage(), "", null);
  }
  //----------------------------------------------------------------------------
  // Member variables
  //----------------------------------------------------------------------------
  private final JEWTDialog   m_dialog;
  private final DialogCallback m_callback;
  
  //----------------------------------------------------------------------------
  /**
   * An exception class that signals that the close operation failed validation
   * and that the dialog should be kept open.
   */
  static class KeepOpenException extends Exception
  {
  }
  // KeepOpenException
}
// class DialogCloseListener
