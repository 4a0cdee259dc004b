package oracle.jdeveloper.vcs.util;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;

/**
 * Static helpers for editors.
 */
public final class VCSEditorUtils {

  private VCSEditorUtils() {
  }

  /**
   * Closes every open editor that is an instance of the given class (subclasses included).
   */
  public static final void closeEditorsForEditorType(Class<? extends Editor> editorType) {
    EditorManager manager = EditorManager.getEditorManager();
    // Collected first, so no editor is closed while the list of editors is walked.
    List<Object> editorsToClose = new ArrayList<Object>();
    for (Object editor : manager.getAllEditors()) {
      if (editorType.isInstance(editor)) {
        editorsToClose.add(editor);
      }
    }
    if (!editorsToClose.isEmpty()) {
      manager.closeEditors(editorsToClose);
    }
  }
}
