// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor;

import java.awt.event.MouseEvent;

/** Shows and hides the context menu of an editor pane. */
public interface PopupManager {
    void showPopup(BasicEditorPane pane, MouseEvent event);

    void hidePopup(BasicEditorPane pane);
}
