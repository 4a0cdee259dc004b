// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.view;

import java.util.EventObject;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.controls.Toolbar;

/** Something shown in the main window (an editor or a dockable window) that gives the context of its selection. */
public interface View {
  /** The context of this view's selection for the event (which may be null). */
  default Context getContext(EventObject event) { return null; }
  /** The controller asked first for actions run in this view, or null. */
  default Controller getController() { return null; }
  default ContextMenu getContextMenu() { return null; }
  default String getId() { return getClass().getName(); }
  /** Updates the enabled state of the toolbar's actions in the current context. */
  public static void updateToolbarActions(Toolbar toolbar) {
    if (toolbar == null) return;
    for (java.awt.Component c : toolbar.getComponents()) {
      if (c instanceof javax.swing.AbstractButton
          && ((javax.swing.AbstractButton) c).getAction() instanceof oracle.ide.controller.IdeAction) {
        ((oracle.ide.controller.IdeAction) ((javax.swing.AbstractButton) c).getAction()).updateAction();
      }
    }
  }
}
