// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor.highlight;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

/** Highlight styles of an editor pane, by id. */
public class HighlightRegistry {
    private final Map<String, HighlightStyle> _styles = new HashMap<String, HighlightStyle>();

    public HighlightStyle createStyle(String id, String name, int priority, Color foreground, Color background) {
        HighlightStyle style = new HighlightStyle(id, foreground, background);
        _styles.put(id, style);
        return style;
    }

    public HighlightStyle getStyle(String id) {
        return _styles.get(id);
    }
}
