// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.compare;

import java.awt.Window;

public class Owner {
  public Window getGUI() { return null; }
  public Owner() { }
}
