// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.hover;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class HoverableRegistry {
  public static void registerComponent(JComponent a0, JComponent a1) { }
  public static void registerComponent(JPanel a0, JPanel a1) { }
  public static void unregisterComponent(JComponent a0, JComponent a1) { }
  public static void unregisterComponent(JPanel a0, JPanel a1) { }
  public HoverableRegistry() { }
}
