// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;

/**
 * The clipboard of the host: the system clipboard, or a private one without a display.
 */
public class IdeClipboard {
  private static Clipboard _local;

  public static synchronized Clipboard getClipboard() {
    if (!GraphicsEnvironment.isHeadless())
      return Toolkit.getDefaultToolkit().getSystemClipboard();
    if (_local == null)
      _local = new Clipboard("ide");
    return _local;
  }
}
