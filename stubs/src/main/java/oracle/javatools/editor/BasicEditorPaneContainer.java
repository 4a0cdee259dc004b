// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor;

/** An editor that holds editor panes and knows the one with the focus. */
public interface BasicEditorPaneContainer {
    BasicEditorPane getFocusedEditorPane();
}
