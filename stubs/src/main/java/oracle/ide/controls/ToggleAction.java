// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import javax.swing.Action;

public interface ToggleAction extends Action {
  default boolean getState() { return false; }
}
