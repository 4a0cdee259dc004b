// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.cmd;

import java.net.URL;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;

/** Tells observers that a node was renamed (moved to another URL). */
public class RenameMessage extends UpdateMessage {
  public static final int OBJECT_RENAMED = 1011;
  private final URL _oldURL;

  public RenameMessage(Object source, URL oldURL) {
    super(OBJECT_RENAMED, source);
    _oldURL = oldURL;
  }

  public URL getOldURL() { return _oldURL; }

  /** Sent before children are renamed; nothing here needs it. */
  public static void firePreChildRenamed(Project project, Context context) { }

  public static void fireObjectRenamed(Node node, URL oldURL, Context context) {
    node.notifyObservers(node, new RenameMessage(node, oldURL));
  }

  public static void fireChildRenamed(Project project, URL oldURL, Node node, Context context) {
    if (project == null) return;
    RenameMessage msg = new RenameMessage(project, oldURL);
    msg.getModifyObjects().add(node);
    project.notifyObservers(project, msg);
  }
}
