// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

import javax.swing.SwingUtilities;

/** Swing helpers. */
public class SwingUtils {
  public SwingUtils() { }

  /** Runs the task on the event thread after what is queued now (repaints included). */
  public static void invokeAfterRepaint(Runnable r) { SwingUtilities.invokeLater(() -> SwingUtilities.invokeLater(r)); }
}
