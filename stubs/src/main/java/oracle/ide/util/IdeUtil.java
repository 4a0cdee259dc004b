// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

import java.awt.Window;
import javax.swing.SwingUtilities;
import oracle.ide.Ide;

/** Small IDE helpers. */
public class IdeUtil {
  public IdeUtil() { }

  public static String getIdeEncoding() { return "UTF-8"; }

  public static Window getMainWindow() { return Ide.getMainWindow(); }

  public static String getProgramName() { return Ide.getProgramName(); }

  /** Runs the task on the event thread after what is queued now (repaints included). */
  public static void invokeAfterRepaint(Runnable r) { SwingUtilities.invokeLater(() -> SwingUtilities.invokeLater(r)); }
}
