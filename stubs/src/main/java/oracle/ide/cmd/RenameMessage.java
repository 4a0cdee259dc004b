// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.cmd;

import java.net.URL;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class RenameMessage {
  public static void fireChildRenamed(Project a0, URL a1, Node a2, Context a3) { }
  public static void fireObjectRenamed(Node a0, URL a1, Context a2) { }
  public static void firePreChildRenamed(Project a0, Context a1) { }
  public RenameMessage() { }
}
