// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.ceditor;

public class CodeEditorGutter {
  public static GutterContextMenu getGutterContextMenu() { return null; }
  public CodeEditorGutter() { }
}
