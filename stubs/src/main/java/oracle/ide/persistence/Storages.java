// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.persistence;

import java.util.Map;
import java.util.WeakHashMap;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/** The storage of each application and project. */
public class Storages {
  private static final Map<Node, Storage> STORAGES = new WeakHashMap<Node, Storage>();

  public Storages() { }

  public static synchronized Storage getApplicationStorage(Workspace ws) { return STORAGES.computeIfAbsent(ws, k -> new Storage()); }

  public static synchronized Storage getProjectStorage(Project p) { return STORAGES.computeIfAbsent(p, k -> new Storage()); }
}
