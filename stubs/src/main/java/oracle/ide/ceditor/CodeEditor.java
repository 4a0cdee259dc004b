// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.ceditor;

import oracle.ide.editor.Editor;
import oracle.javatools.editor.BasicEditorPane;

public class CodeEditor extends Editor {
  public CodeEditor() { }
  public static CodeEditor getCodeEditor(BasicEditorPane a0) { return null; }
  public BasicEditorPane getFocusedEditorPane() { return null; }
}
