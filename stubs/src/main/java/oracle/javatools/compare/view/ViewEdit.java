// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoableEdit;

/** An undoable edit made in a compare view; undo and redo go to the wrapped document edit. */
public class ViewEdit extends AbstractUndoableEdit {
    private final UndoableEdit _edit;

    public ViewEdit(UndoableEdit edit) {
        _edit = edit;
    }

    @Override
    public void undo() {
        super.undo();
        _edit.undo();
    }

    @Override
    public void redo() {
        super.redo();
        _edit.redo();
    }

    @Override
    public String getPresentationName() {
        return _edit.getPresentationName();
    }
}
