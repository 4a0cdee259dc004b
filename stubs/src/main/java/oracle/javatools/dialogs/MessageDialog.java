// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Modal message boxes: information, error, yes/no confirmation and optional confirmation
 * (with "Do not ask again", remembered per id for the session). Headless, nothing is shown:
 * messages go to the error stream and confirmations answer their default.
 */
public class MessageDialog {
  private static final Set<String> _dontAsk = ConcurrentHashMap.newKeySet();

  public static void information(Component parent, Object message, Object title, Object helpId) {
    show(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
  }

  public static void error(Component parent, String message, String title, Object helpId) {
    show(parent, message, title, JOptionPane.ERROR_MESSAGE);
  }

  public static boolean confirm(Component parent, Object message, Object title, Object helpId) {
    return confirm(parent, String.valueOf(message), title == null ? null : String.valueOf(title), helpId, true);
  }

  /** Asks yes or no; {@code yesIsDefault} picks the initially selected answer. */
  public static boolean confirm(Component parent, String message, String title, Object helpId, boolean yesIsDefault) {
    if (GraphicsEnvironment.isHeadless()) return yesIsDefault;
    return onEdt(() -> ask(parent, message, title, yesIsDefault));
  }

  /** A confirmation the person may turn off; once turned off it answers yes. */
  public static boolean optionalConfirm(String id, Component parent, String message, String title, Object helpId) {
    if (id != null && _dontAsk.contains(id)) return true;
    if (GraphicsEnvironment.isHeadless()) return true;
    return onEdt(() -> {
      JCheckBox box = new JCheckBox("Do not ask again");
      boolean yes = ask(parent, new Object[] { message, box }, title, true);
      if (yes && box.isSelected() && id != null) _dontAsk.add(id);
      return yes;
    });
  }

  private static boolean ask(Component parent, Object message, String title, boolean yesIsDefault) {
    Object[] options = { "Yes", "No" };
    return JOptionPane.showOptionDialog(parent, message, title, JOptionPane.YES_NO_OPTION,
        JOptionPane.QUESTION_MESSAGE, null, options, options[yesIsDefault ? 0 : 1]) == 0;
  }

  static void show(Component parent, Object message, Object title, int type) {
    if (GraphicsEnvironment.isHeadless()) {
      System.err.println((title == null ? "" : title + ": ") + message);
      return;
    }
    onEdt(() -> {
      JOptionPane.showMessageDialog(parent, message, title == null ? null : String.valueOf(title), type);
      return null;
    });
  }

  /** Runs a modal step on the event thread, waiting for its answer. */
  static <T> T onEdt(Callable<T> c) {
    try {
      if (SwingUtilities.isEventDispatchThread()) return c.call();
      Object[] r = new Object[1];
      Exception[] x = new Exception[1];
      SwingUtilities.invokeAndWait(() -> {
        try { r[0] = c.call(); } catch (Exception e) { x[0] = e; }
      });
      if (x[0] != null) throw x[0];
      @SuppressWarnings("unchecked") T t = (T)r[0];
      return t;
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
