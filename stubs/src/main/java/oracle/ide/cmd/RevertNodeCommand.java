// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.cmd;

import java.io.IOException;
import oracle.ide.model.Node;

/** Reloads nodes from their files. */
public class RevertNodeCommand {
  public RevertNodeCommand() { }

  public static void reload(Node node) {
    try {
      node.revert();
    } catch (IOException e) {
      System.err.println("Cannot reload " + node.getURL() + ": " + e.getMessage());
    }
  }
}
