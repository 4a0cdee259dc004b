// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.compare;

import java.util.Collection;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorAddin;

/** Base of editor addins for compare editors; offers the compare actions for menus. */
public abstract class BaseCompareAddin extends EditorAddin {
    private static final int[] NAVIGATION = {
        CompareController.NAVIGATE_FIRST_CMD_ID, CompareController.NAVIGATE_PREVIOUS_CMD_ID,
        CompareController.NAVIGATE_NEXT_CMD_ID, CompareController.NAVIGATE_LAST_CMD_ID };

    /** Adds menu items for the difference navigation actions. */
    public static void gatherCompareDynamicActions(Context context, Collection<JComponent> components) {
        CompareController.registerActions();
        for (int id : NAVIGATION) {
            IdeAction action = IdeAction.find(id);
            if (action != null) {
                components.add(new JMenuItem(action));
            }
        }
    }

    /** Adds the navigation actions to a context menu in a new section; returns that section. */
    public static float addCompareToolbarActionsToPopup(ContextMenu menu, float sectionId) {
        CompareController.registerActions();
        sectionId += 0.01F;
        for (int id : NAVIGATION) {
            IdeAction action = IdeAction.find(id);
            if (action != null) {
                menu.add(new JMenuItem(action), sectionId);
            }
        }
        return sectionId;
    }
}
