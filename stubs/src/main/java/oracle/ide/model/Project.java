// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.util.Map;

public class Project extends Node implements Element, Subject {
  public boolean containsChild(Element a0) { return false; }
  public boolean containsChild(Node a0) { return false; }
  public Folder findOwner(Element a0) { return null; }
  public Map<Object, Object> getTransientProperties() { return null; }
  public void notifyObservers(Project a0, UpdateMessage a1) { }
  public Project() { }
}
