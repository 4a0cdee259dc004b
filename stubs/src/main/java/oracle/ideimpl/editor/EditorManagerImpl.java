// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.editor;

import oracle.ide.editor.EditorManager;

/** The editor manager of the main window. */
public class EditorManagerImpl extends EditorManager {
  /** Command id of the action that lists the open tabs of a view. */
  public static final int SHOW_DROPDOWN_CMD_ID = 1001;
}
