// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.dialogs;

import java.awt.Component;
import java.awt.Window;
import javax.swing.JPanel;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.MainWindow;

public class ExceptionDialog {
  public static void showExceptionDialog(JEWTDialog a0, RuntimeException a1) { }
  public static void showExceptionDialog(JPanel a0, RuntimeException a1, String a2) { }
  public static void showExceptionDialog(Window a0, RuntimeException a1) { }
  public static void showExceptionDialog(JPanel a0, RuntimeException a1) { }
  public static void showExceptionDialog(Component a0, Exception a1, String a2, String a3, Object a4) { }
  public static void showExceptionDialog(Component a0, Exception a1) { }
  public static void showExceptionDialog(MainWindow a0, Exception a1) { }
  public ExceptionDialog() { }
}
