// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

import java.awt.Window;

public class IdeUtil {
  public static String getIdeEncoding() { return null; }
  public static Window getMainWindow() { return null; }
  public static String getProgramName() { return null; }
  public static void invokeAfterRepaint(Runnable a0) { }
  public IdeUtil() { }
}
