// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

public class SwingUtils {
  public static void invokeAfterRepaint(Runnable a0) { }
  public SwingUtils() { }
}
