// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import java.awt.Component;
import java.awt.event.ActionListener;
import oracle.ide.controller.IdeAction;

public class ToggleMenuItem extends Component {
  public ToggleMenuItem(IdeAction a0) { }
  public void addActionListener(ActionListener a0) { }
  public ToggleMenuItem() { }
}
