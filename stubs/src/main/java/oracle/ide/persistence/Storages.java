// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.persistence;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class Storages {
  public static Storage getApplicationStorage(Workspace a0) { return null; }
  public static Storage getProjectStorage(Project a0) { return null; }
  public Storages() { }
}
