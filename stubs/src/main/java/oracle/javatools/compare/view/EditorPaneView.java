// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import oracle.javatools.compare.CompareView;
import oracle.javatools.editor.BasicEditorPane;

/** A view made of editor panes. */
public interface EditorPaneView extends CompareView {
    BasicEditorPane getCurrentEditorPane();
}
