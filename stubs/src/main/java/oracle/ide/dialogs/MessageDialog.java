// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.dialogs;

import java.awt.Component;

public class MessageDialog {
  public static void error(Component a0, String a1, String a2, Object a3) { }
  public MessageDialog() { }
}
