// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import java.awt.Component;

/** A status bar that can be placed in a panel. */
public class StatusBarControl extends StatusBar {
  public Component getGUI() { return this; }
}
