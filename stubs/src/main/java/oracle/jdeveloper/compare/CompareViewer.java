// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.javatools.compare.CompareContributor;
import oracle.jdevimpl.compare.CompareEditor;
import oracle.jdevimpl.resource.CompareArb;

/** Opens compare editors, and holds the "Compare With" menus of context menus. */
public class CompareViewer {
    private static final CompareViewer _instance = new CompareViewer();

    private final JMenu _contextMenu = new JMenu(CompareArb.get("COMPARE_MENU"));
    private final JMenu _baseContextMenu = new JMenu(CompareArb.get("COMPARE_BASE_MENU"));

    public static CompareViewer get() {
        return _instance;
    }

    public JMenu getContextCompareMenu() {
        return _contextMenu;
    }

    public JMenu getBaseContextCompareMenu() {
        return _baseContextMenu;
    }

    /**
     * Opens a new editor comparing the two contributors side by side. The editor gets no node,
     * so a later compare of the same file opens its own editor.
     */
    public void show(CompareContributor first, CompareContributor second, Element contextElement) {
        Context context = new Context();
        CompareEditor.setContributors(context, first, second);
        if (SwingUtilities.isEventDispatchThread()) {
            EditorManager.getEditorManager().openEditorInFrame(CompareEditor.class, context);
        } else {
            SwingUtilities.invokeLater(() -> EditorManager.getEditorManager().openEditorInFrame(CompareEditor.class, context));
        }
    }
}
