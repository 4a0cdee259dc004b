// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.cmd;

import java.net.URL;
import oracle.ide.Context;
import oracle.ide.model.Workspace;

public class NewWorkspaceCommand {
  public static Workspace createEmptyWorkspace(Context a0, URL a1) { return null; }
  public NewWorkspaceCommand() { }
}
