// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.dialogs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import javax.swing.JPanel;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.MainWindow;
import oracle.javatools.controls.completionfield.CompletionTextArea;

public class MessageDialog {
  public static boolean confirm(Window a0, String a1, String a2, Object a3, boolean a4) { return false; }
  public static boolean confirm(Component a0, String a1, String a2, Object a3, boolean a4) { return false; }
  public static boolean confirm(Component a0, Object a1, Object a2, Object a3) { return false; }
  public static boolean confirm(MainWindow a0, String a1, String a2, Object a3, boolean a4) { return false; }
  public static boolean confirm(MainWindow a0, Object a1, Object a2, Object a3) { return false; }
  public static void error(Component a0, String a1, String a2, Object a3) { }
  public static void error(JPanel a0, String a1, String a2, Object a3) { }
  public static void error(JEWTDialog a0, String a1, String a2, Object a3) { }
  public static void error(MainWindow a0, String a1, String a2, Object a3) { }
  public static void information(Component a0, Object a1, Object a2, Object a3) { }
  public static boolean optionalConfirm(String a0, CompletionTextArea a1, String a2, String a3, Object a4) { return false; }
  public static boolean optionalConfirm(String a0, Container a1, String a2, String a3, Object a4) { return false; }
  public static boolean optionalConfirm(String a0, Window a1, String a2, String a3, Object a4) { return false; }
  public MessageDialog() { }
}
