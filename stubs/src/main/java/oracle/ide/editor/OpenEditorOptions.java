// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.editor;

import oracle.ide.Context;

/** What {@link EditorManager#openEditor} opens: an editor class for a context. */
public class OpenEditorOptions {
  private final Context _context;
  private final Class<?> _editorClass;

  public OpenEditorOptions(Context context, Class<?> editorClass) {
    _context = context;
    _editorClass = editorClass;
  }

  public Context getContext() { return _context; }

  public Class<?> getEditorClass() { return _editorClass; }

  /** Kept for callers; every editor opens as a tab of the main window. */
  public void setPosition(EditorPath path, int position) { }
}
