// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.Action;
import javax.swing.JPopupMenu;

/** A tool button that runs its action on a click and offers more actions on a right click. */
public class ActionMenuToolButton extends ToolButton {
  public ActionMenuToolButton(Action action) {
    super(action);
    addMouseListener(new MouseAdapter() {
      @Override public void mousePressed(MouseEvent e) { popup(e); }
      @Override public void mouseReleased(MouseEvent e) { popup(e); }
      private void popup(MouseEvent e) {
        if (e.isPopupTrigger() && popup != null) popup.show(ActionMenuToolButton.this, 0, getHeight());
      }
    });
  }

  /** The menu's actions; a null entry is a separator. */
  public void setMenuActions(Action[] actions) {
    popup = new JPopupMenu();
    for (Action a : actions) {
      if (a == null) popup.addSeparator();
      else popup.add(a);
    }
  }
}
