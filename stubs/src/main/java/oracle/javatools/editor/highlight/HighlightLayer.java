// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor.highlight;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;

/** Whole-line highlights painted in an editor pane. */
public class HighlightLayer {
    private final JTextComponent _pane;
    private final List<Object> _tags = new ArrayList<Object>();

    public HighlightLayer(JTextComponent pane) {
        _pane = pane;
    }

    /** Highlights a line (0-based) with the style's background. */
    public void addLineHighlight(HighlightStyle style, int line) {
        Element root = _pane.getDocument().getDefaultRootElement();
        if (line < 0 || line >= root.getElementCount()) {
            return;
        }
        Element lineElement = root.getElement(line);
        try {
            _tags.add(_pane.getHighlighter().addHighlight(lineElement.getStartOffset(),
                lineElement.getEndOffset(),
                new DefaultHighlighter.DefaultHighlightPainter(style.getBackground())));
        } catch (BadLocationException e) {
            // the line went away meanwhile
        }
    }

    public void removeAllHighlights() {
        for (Object tag : _tags) {
            _pane.getHighlighter().removeHighlight(tag);
        }
        _tags.clear();
    }
}
