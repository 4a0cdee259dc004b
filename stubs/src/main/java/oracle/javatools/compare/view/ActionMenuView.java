// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import oracle.javatools.compare.CompareView;
import oracle.javatools.editor.PopupManager;

/** A view whose context menu is shown by a popup manager (the editor hosting it). */
public interface ActionMenuView extends CompareView {
    void addPopupManager(PopupManager popupManager);

    void removePopupManager(PopupManager popupManager);
}
