// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import java.awt.event.ActionEvent;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPopupMenu;

/** A tool bar button for an action; in menu style a press opens its popup menu instead. */
public class ToolButton extends JButton {
  protected JPopupMenu popup;
  private boolean _menuStyle;

  public ToolButton(Action action) {
    super(action);
    setFocusable(false);
  }

  public ToolButton() { this(null); }

  public void createPopupMenu() { popup = new JPopupMenu(); }
  public void setMenuStyle(boolean menuStyle) { _menuStyle = menuStyle; }

  public void layoutToolbar() {
    revalidate();
    repaint();
  }

  @Override
  protected void fireActionPerformed(ActionEvent e) {
    if (_menuStyle && popup != null) popup.show(this, 0, getHeight());
    else super.fireActionPerformed(e);
  }
}
