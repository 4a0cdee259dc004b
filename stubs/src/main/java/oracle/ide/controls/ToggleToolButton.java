// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import oracle.ide.controller.IdeAction;

public class ToggleToolButton {
  public ToggleToolButton(IdeAction a0) { }
  public ToggleToolButton() { }
}
