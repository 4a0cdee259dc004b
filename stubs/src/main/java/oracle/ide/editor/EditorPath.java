// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.editor;

/** Where an open editor is: here, the editor itself. */
public class EditorPath {
  private final Editor _editor;

  public EditorPath(Editor editor) { _editor = editor; }

  public Editor getEditor() { return _editor; }
}
