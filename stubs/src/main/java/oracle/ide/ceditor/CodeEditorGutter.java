// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.ceditor;

/** The gutter of the code editors. */
public class CodeEditorGutter {
  private static final GutterContextMenu MENU = new GutterContextMenu();

  /** The context menu shown on a right click in the gutter (or left margin) of a code editor. */
  public static GutterContextMenu getGutterContextMenu() { return MENU; }
}
