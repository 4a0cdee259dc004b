// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.dialogs;

import java.awt.Component;
import javax.swing.JOptionPane;

/** Shows an exception in an error box (headless: on the error stream). */
public class ExceptionDialog {
  public static void showExceptionDialog(Component parent, Throwable t) {
    showExceptionDialog(parent, t, null, null, null);
  }

  public static void showExceptionDialog(Component parent, Throwable t, String message) {
    showExceptionDialog(parent, t, null, message, null);
  }

  public static void showExceptionDialog(Component parent, Throwable t, String title, String message, Object helpId) {
    String text = message != null && !message.isEmpty() ? message : String.valueOf(t);
    if (java.awt.GraphicsEnvironment.isHeadless() && t != null) t.printStackTrace();
    MessageDialog.show(parent, text, title == null ? "Error" : title, JOptionPane.ERROR_MESSAGE);
  }
}
