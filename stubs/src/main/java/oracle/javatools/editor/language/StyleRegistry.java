// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor.language;

import javax.swing.UIManager;

/** Text styles by name; every style has the look-and-feel's editor background. */
public class StyleRegistry {
    public BaseStyle lookupStyle(String name) {
        return new BaseStyle(UIManager.getColor("EditorPane.background"));
    }
}
