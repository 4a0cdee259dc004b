// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import javax.swing.Action;
import oracle.ide.controller.IdeAction;

public class ActionMenuToolButton {
  public ActionMenuToolButton(IdeAction a0) { }
  public void setMenuActions(Action[] a0) { }
  public ActionMenuToolButton() { }
}
