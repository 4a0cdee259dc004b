// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.cmd;

import oracle.ide.model.Node;

public class RevertNodeCommand {
  public static void reload(Node a0) { }
  public RevertNodeCommand() { }
}
