// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.dialogs;

import oracle.ide.Context;

/** The IDE's exception box, which can also be raised for a context. */
public class ExceptionDialog extends oracle.javatools.dialogs.ExceptionDialog {
  public static void showExceptionDialog(Context context, Throwable t) {
    showExceptionDialog((java.awt.Component)null, t);
  }
}
