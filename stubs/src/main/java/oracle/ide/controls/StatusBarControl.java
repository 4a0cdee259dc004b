// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import java.awt.Component;

public class StatusBarControl extends StatusBar {
  public StatusBarControl() { }
  public Component getGUI() { return null; }
}
