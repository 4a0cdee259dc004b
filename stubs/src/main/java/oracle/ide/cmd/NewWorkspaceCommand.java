// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.cmd;

import java.net.URL;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Workspace;

/** Creates applications. */
public class NewWorkspaceCommand {
  public NewWorkspaceCommand() { }

  /** A new, empty application at the URL, added to the open applications and opened. */
  public static Workspace createEmptyWorkspace(Context context, URL url) throws IllegalAccessException, InstantiationException {
    Workspace ws = (Workspace)NodeFactory.findOrCreate(Workspace.class, url);
    try {
      ws.open();
    } catch (java.io.IOException e) {
      // an application has nothing to load
    }
    if (Ide.getWorkspaces() != null) Ide.getWorkspaces().add(ws);
    return ws;
  }
}
