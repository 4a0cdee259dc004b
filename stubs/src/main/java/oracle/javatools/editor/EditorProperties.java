// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor;

import oracle.javatools.editor.language.StyleRegistry;

public class EditorProperties {
  public static EditorProperties getProperties() { return null; }
  public StyleRegistry getStyleRegistry() { return null; }
  public EditorProperties() { }
}
