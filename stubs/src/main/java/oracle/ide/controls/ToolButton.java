// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JPopupMenu;
import oracle.ide.controller.IdeAction;

public class ToolButton {
  public JPopupMenu popup;
  public ToolButton(ToggleAction a0) { }
  public ToolButton(IdeAction a0) { }
  protected void configurePropertiesFromAction(Action a0) { }
  public void createPopupMenu() { }
  public void layoutToolbar() { }
  public void setAction(Action a0) { }
  public void setIcon(Icon a0) { }
  public void setMenuStyle(boolean a0) { }
  public void setPressedIcon(Icon a0) { }
  public void setSelectedIcon(Icon a0) { }
  public void setToolTipText(String a0) { }
  public ToolButton() { }
}
