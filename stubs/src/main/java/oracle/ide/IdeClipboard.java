// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

import java.awt.datatransfer.Clipboard;

public class IdeClipboard {
  public static Clipboard getClipboard() { return null; }
  public IdeClipboard() { }
}
