// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.help;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class HelpSystem {
  public static HelpSystem getHelpSystem() { return null; }
  public void registerTopic(JPanel a0, String a1) { }
  public void registerTopic(Box a0, String a1) { }
  public void registerTopic(JComponent a0, String a1) { }
  public void registerTopic(JComponent a0, Object a1) { }
  public HelpSystem() { }
}
