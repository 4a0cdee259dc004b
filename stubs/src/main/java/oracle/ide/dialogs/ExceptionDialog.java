// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.dialogs;

import javax.swing.text.BadLocationException;
import oracle.ide.Context;

public class ExceptionDialog {
  public static void showExceptionDialog(Context a0, BadLocationException a1) { }
  public ExceptionDialog() { }
}
