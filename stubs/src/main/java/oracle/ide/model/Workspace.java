// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** An application: a file (for example {@code dir/app.jws}) that lists projects. */
public class Workspace extends Node implements Folder {
  private final List<Project> _projects = new ArrayList<Project>();

  public Workspace() { }

  public Workspace(URL url) { super(url); }

  public synchronized Collection<? extends Project> projects() { return new ArrayList<Project>(_projects); }

  public Iterator getChildren() { return projects().iterator(); }

  public boolean mayHaveChildren() { return true; }

  /** Adds a project; observers are told if {@code notify}. */
  public void add(Node node, boolean notify) {
    synchronized (this) {
      if (!(node instanceof Project) || _projects.contains(node)) return;
      _projects.add((Project)node);
    }
    if (notify) UpdateMessage.fireChildAdded(this, node);
  }

  public void remove(Project project) {
    synchronized (this) {
      if (!_projects.remove(project)) return;
    }
    UpdateMessage.fireChildRemoved(this, project);
  }

  public synchronized boolean containsChild(Element child) { return _projects.contains(child); }
}
