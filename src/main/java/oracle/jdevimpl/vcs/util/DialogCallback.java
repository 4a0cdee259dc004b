package oracle.jdevimpl.vcs.util;

import oracle.bali.ewt.dialog.JEWTDialog;

//------------------------------------------------------------------------------
/**
 * Hook points for handling input validation and other callbacks during dialog
 * processing.
 */
public interface DialogCallback
{
  /**
   * Executes the callback.
   *
   * @param dlg the dialog.
   *
   * @throws Exception an exception occurred.
   */
  public void run(JEWTDialog dlg) throws Exception;
}
// interface DialogCallback
