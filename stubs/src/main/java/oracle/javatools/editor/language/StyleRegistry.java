// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor.language;

public class StyleRegistry {
  public BaseStyle lookupStyle(String a0) { return null; }
  public StyleRegistry() { }
}
