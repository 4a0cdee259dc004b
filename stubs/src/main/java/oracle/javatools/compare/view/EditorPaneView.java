// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import oracle.javatools.compare.CompareView;
import oracle.javatools.editor.BasicEditorPane;

public class EditorPaneView implements CompareView {
  public BasicEditorPane getCurrentEditorPane() { return null; }
  public EditorPaneView() { }
}
