// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.util.Collection;

public class Workspace extends Node implements Folder {
  public void add(Node a0, boolean a1) { }
  public boolean containsChild(Project a0) { return false; }
  public boolean containsChild(Node a0) { return false; }
  public boolean containsChild(Element a0) { return false; }
  public Collection<? extends Project> projects() { return null; }
  public Workspace() { }
}
