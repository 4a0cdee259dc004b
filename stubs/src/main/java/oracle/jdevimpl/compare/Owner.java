// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.compare;

import java.awt.Component;
import java.awt.Window;

import javax.swing.SwingUtilities;

/** The window that holds an editor, as parent for its dialogs. */
public class Owner {
    private final Component _component;

    public Owner(Component component) {
        _component = component;
    }

    /** The window, or null while the editor is not shown. */
    public Window getGUI() {
        return _component != null ? SwingUtilities.getWindowAncestor(_component) : null;
    }
}
