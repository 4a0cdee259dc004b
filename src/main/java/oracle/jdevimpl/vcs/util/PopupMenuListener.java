/*
 * Opens a view's context menu on the platform's popup trigger and fires the menu's default action
 * on a double click, both for the context the view derives from the event. Press, click and
 * release each check for the trigger, because platforms differ on which of these events carries
 * it.
 */
package oracle.jdevimpl.vcs.util;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.view.View;

public class PopupMenuListener extends MouseAdapter {

  private final View m_view;

  public PopupMenuListener(View view) {
    m_view = view;
  }

  public final void mousePressed(MouseEvent e) {
    checkPopup(e);
    if (e.getSource() instanceof Component) {
      ((Component)e.getSource()).requestFocus();
    }
  }

  public final void mouseClicked(MouseEvent e) {
    checkDefault(e);
    checkPopup(e);
  }

  public final void mouseReleased(MouseEvent e) {
    checkPopup(e);
  }

  /**
   * Double click by default; subclasses can choose another gesture.
   */
  protected boolean isDefaultAction(MouseEvent me) {
    return me.getClickCount() == 2;
  }
  
  private final void checkDefault(MouseEvent e) {
    if (isDefaultAction(e)) {
      Context context = m_view.getContext(e);
      if (context == null) {
        return;
      }

      m_view.getContextMenu().fireDefaultAction(context);

    }
  }

  private final void checkPopup(MouseEvent e) {
    if (!e.isPopupTrigger()) {
      return;
    }

    final Context context = m_view.getContext(e);
    if (context == null) {
      return;
    }

    if (e.getSource() instanceof JComponent) {
      final JComponent jc = (JComponent)e.getSource();
      // When the source lacks focus, focus is requested first and the menu is shown on a later
      // event-queue turn, so it opens after focus has moved; the context is still taken from the
      // original event.
      if (!jc.hasFocus()) {
        // show the popup once the focus request has been processed
        jc.requestFocus();
        EventQueue.invokeLater(new Runnable() {
            public void run() {
              showPopup(e, context);
            }
        });
        return;
      }
    }

    showPopup(e, context);
  }

  private void showPopup(MouseEvent e, Context context) {
    ContextMenu menu = m_view.getContextMenu();
    menu.show(context);
  }
}
