// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor.folding;

import java.util.ArrayList;
import java.util.List;

/** Code folding margin; folding is not offered, so it only keeps its listeners. */
public class CodeFoldingMargin {
    private final List<CodeExpansionListener> _listeners = new ArrayList<CodeExpansionListener>();

    public void addCodeExpansionListener(CodeExpansionListener listener) {
        _listeners.add(listener);
    }

    public void removeCodeExpansionListener(CodeExpansionListener listener) {
        _listeners.remove(listener);
    }
}
