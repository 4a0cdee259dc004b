// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

import javax.swing.JPanel;

public class Owner {
  public JPanel getGUI() { return null; }
  public Owner() { }
}
