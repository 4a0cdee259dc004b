// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor.language;

import java.awt.Color;

/** A named text style; only its background colour is kept. */
public class BaseStyle {
    private final Color _background;

    public BaseStyle(Color background) {
        _background = background;
    }

    public Color getBackgroundColor() {
        return _background;
    }
}
