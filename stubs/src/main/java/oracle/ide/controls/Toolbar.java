// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JToolBar;

/** A tool bar of actions, toggle buttons and other controls. */
public class Toolbar extends JToolBar {
  public Toolbar() {
    setFloatable(false);
    setRollover(true);
  }

  /** Adds a button for the action. */
  @Override
  public ToolButton add(Action action) {
    ToolButton b = new ToolButton(action);
    add(b);
    return b;
  }

  public ToggleToolButton addToggleButton(Action action) {
    ToggleToolButton b = new ToggleToolButton(action);
    add(b);
    return b;
  }

  public JToolBar.Separator newSeparator() { return new JToolBar.Separator(); }

  public void dispose() { removeAll(); }
}
