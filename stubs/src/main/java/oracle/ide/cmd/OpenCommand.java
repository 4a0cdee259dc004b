// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.cmd;

import java.net.URL;
import oracle.ide.controller.Command;
import oracle.ide.editor.EditorManager;

/** Opens a URL in its default editor. */
public class OpenCommand extends Command {
  public OpenCommand() { super(0, NO_CHANGE); }

  public void openURL(URL url) {
    EditorManager em = EditorManager.getEditorManager();
    if (em != null && url != null) em.openDefaultEditorInFrame(url);
  }

  public int doit() {
    if (context == null || context.getNode() == null) return 1;
    openURL(context.getNode().getURL());
    return 0;
  }
}
