// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import javax.swing.Action;

/** An action with an on/off state, shown as a toggle button or check box menu item. */
public interface ToggleAction extends Action {
  boolean getState();
}
