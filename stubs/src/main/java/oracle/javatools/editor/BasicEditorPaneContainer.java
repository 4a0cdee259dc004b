// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor;

import oracle.ide.editor.Editor;

public class BasicEditorPaneContainer extends Editor {
  public BasicEditorPane getFocusedEditorPane() { return null; }
  public BasicEditorPaneContainer() { }
}
