// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.util.Collection;

public class Workspaces implements Element, Folder, Subject {
  public void add(Node a0) { }
  public boolean containsChild(Node a0) { return false; }
  public boolean containsChild(Element a0) { return false; }
  public Collection<Workspace> workspaces() { return null; }
  public Workspaces() { }
}
