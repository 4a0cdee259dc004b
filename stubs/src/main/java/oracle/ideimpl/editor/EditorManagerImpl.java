// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.editor;

public class EditorManagerImpl {
  public static final int SHOW_DROPDOWN_CMD_ID = 1001;
  public EditorManagerImpl() { }
}
