// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor;

import oracle.javatools.editor.language.StyleRegistry;

/** Editor settings shared by all editor panes. */
public class EditorProperties {
    private static final EditorProperties _properties = new EditorProperties();
    private final StyleRegistry _styleRegistry = new StyleRegistry();

    public static EditorProperties getProperties() {
        return _properties;
    }

    public StyleRegistry getStyleRegistry() {
        return _styleRegistry;
    }
}
