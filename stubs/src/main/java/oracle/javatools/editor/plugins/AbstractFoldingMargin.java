// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor.plugins;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

import oracle.javatools.editor.BasicEditorPane;

/**
 * A margin component beside an editor pane. Installed with
 * {@link BasicEditorPane#installPlugin}; there is no code folding, so virtual and real lines
 * are the same.
 */
public abstract class AbstractFoldingMargin extends JPanel implements PropertyChangeListener {
    protected BasicEditorPane _editor;

    public final void install(BasicEditorPane editor) {
        _editor = editor;
        installImpl(editor);
    }

    public final void deinstall(BasicEditorPane editor) {
        deinstallImpl(editor);
        _editor = null;
    }

    protected void installImpl(BasicEditorPane editor) {
    }

    protected void deinstallImpl(BasicEditorPane editor) {
    }

    public int getVirtualLineForReal(int line) {
        return line;
    }

    public void propertyChange(PropertyChangeEvent evt) {
    }
}
