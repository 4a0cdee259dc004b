// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.compare;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ToolButton;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpInfo;
import oracle.javatools.compare.CompareView;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.BasicEditorPaneContainer;
import oracle.javatools.editor.PopupManager;

/**
 * Base of editors that show a compare view: the GUI and controller come from
 * {@link #getGUIImpl()} and {@link #getControllerImpl()}; toolbar buttons are local copies of
 * IDE actions, updated by {@link #updateVisibleActions()}. As popup manager of its view, it shows
 * the editors' context menu.
 */
public abstract class BaseCompareEditor extends Editor implements BasicEditorPaneContainer, PopupManager {
    static {
        CompareController.registerActions();
    }

    private final List<IdeAction> _localActions = new ArrayList<IdeAction>();
    private Controller _controller;

    /** The compare view shown, or null. */
    public abstract CompareView getCompareView();

    protected abstract Component getGUIImpl();

    protected Controller getControllerImpl() {
        return new CompareController();
    }

    @Override
    public Component getGUI() {
        return getGUIImpl();
    }

    @Override
    public Controller getController() {
        if (_controller == null) {
            _controller = getControllerImpl();
        }
        return _controller;
    }

    /** A toolbar button for a local copy of the action; a disabled blank one for an unknown id. */
    public ToolButton createLocalAction(Integer cmdId) {
        IdeAction action = cmdId != null ? IdeAction.find(cmdId.intValue()) : null;
        IdeAction local = action != null ? action.newLocalAction(this) : null;
        if (local == null) {
            local = new IdeAction();
            local.setEnabled(false);
        }
        _localActions.add(local);
        return new ToolButton(local);
    }

    /** Hook to add toolbar components after the compare actions; does nothing here. */
    public void augmentToolbarComponents() {
    }

    /** Updates the enabled state of the toolbar actions for this editor. */
    public void updateVisibleActions() {
        for (IdeAction action : _localActions) {
            action.updateAction(getContext(null));
        }
    }

    public void showPopup(BasicEditorPane pane, MouseEvent event) {
        EditorManager.getEditorManager().getContextMenu().show(getContext(event));
    }

    public void hidePopup(BasicEditorPane pane) {
    }

    public Owner owner() {
        return new Owner(getGUI());
    }

    protected boolean supportsDrawers() {
        return false;
    }

    public HelpInfo getHelpInfo() {
        return null;
    }
}
