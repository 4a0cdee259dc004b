/*
 * Opens merge editors for a node through the IDE editor manager. openMergeEditor builds a context
 * with createMergeEditorContext, which borrows the project of an editor already open on the node
 * and records the context node for the merge. It then opens the editor next to any existing one.
 * reopenMergeEditor wraps this and restarts a merge editor that comes back already completed.
 */
package oracle.jdeveloper.merge;

import java.io.IOException;
import java.util.Iterator;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.EditorPath;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.model.Node;

public class MergeUtil {
    private MergeUtil() {};

    @Deprecated
    public final static Editor reopenMergeEditor(final Node node,
                                                 final Class editorClass) throws IOException {
        return reopenMergeEditor(node, node, editorClass);
    }

    public final static Editor reopenMergeEditor(final Node node,
                                                 final Node contextNode,
                                                 final Class editorClass) throws IOException {
        // If several editors of the class are open on the node, the last one found is kept.
        Object existingEditor = null;
        Iterator itr =
            EditorManager.getEditorManager().findEditors(Context.newIdeContext(node)).iterator();
        while (itr.hasNext()) {
            Object editor = itr.next();
            if (editorClass.isInstance(editor)) {
                existingEditor = editor;
            }
        }
        Editor editor = openMergeEditor(node, contextNode, editorClass);
        // Identity check: only when the manager hands back the very instance that was already open
        // is this treated as a reopen; a fresh editor needs no restart.
        if (existingEditor != null &&
            existingEditor == editor) {
            if (!(editor instanceof BaseMergeEditor)) {
                return editor;
            }
            BaseMergeEditor mergeEditor = (BaseMergeEditor)editor;
            // A merge still in progress is returned as is, keeping the user's work.
            if (!mergeEditor.isCompleteState()) {
                return editor;
            }
            /// restart a completed merge on reopen
            ((BaseMergeEditor)editor).restartMergeImpl();
            return editor;
        }
        return editor;
    }

    @Deprecated
    public final static Editor openMergeEditor(final Node node,
                                               final Class editorClass) {
        return openMergeEditor(createMergeEditorContext(node, node),
                               editorClass);
    }

    public final static Editor openMergeEditor(final Node node,
                                               final Node contextNode,
                                               final Class editorClass) {
        return openMergeEditor(createMergeEditorContext(node, contextNode),
                               editorClass);
    }

    public final static Context createMergeEditorContext(final Node node,
                                                         final Node contextNode) {
        // The last editor found for the node supplies the project; with none, the project stays as
        // Context.newIdeContext set it.
        Editor editor = null;
        Iterator itr =
            EditorManager.getEditorManager().findEditors(Context.newIdeContext(node)).iterator();
        while (itr.hasNext()) {
            editor = (Editor)itr.next();
        }
        Context context = Context.newIdeContext(node);
        if (editor != null) {
            context.setProject(editor.getContext().getProject());
        }
        // A null contextNode falls back to the edited node itself.
        MergeContext.setContextNode(context, contextNode != null ? contextNode :
                                             node);
        return context;
    }
    
    public final static Editor openMergeEditor(final Context context,
                                               final Class editorClass) {
        OpenEditorOptions openEditorOptions =
            new OpenEditorOptions(context, editorClass);
        // When the node already has an editor, the new one is placed relative to it with position
        // 4; otherwise the manager's default placement applies.
        EditorPath editorPath =
            EditorManager.getEditorManager().searchEditor(context.getNode());
        if (editorPath != null)
            openEditorOptions.setPosition(editorPath, 4);
        return EditorManager.getEditorManager().openEditor(openEditorOptions);
        
    }
}
