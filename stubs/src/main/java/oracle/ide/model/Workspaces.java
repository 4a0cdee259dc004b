// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** The open applications of the IDE. */
public class Workspaces implements Element, Folder, Subject {
  private final List<Workspace> _workspaces = new ArrayList<Workspace>();
  private final IdeSubject _subject = new IdeSubject();

  public Workspaces() { }

  public synchronized Collection<Workspace> workspaces() { return new ArrayList<Workspace>(_workspaces); }

  public Iterator getChildren() { return workspaces().iterator(); }

  public boolean mayHaveChildren() { return true; }

  public String getShortLabel() { return "Applications"; }

  /** Adds a workspace and tells the observers. */
  public void add(Node node) {
    synchronized (this) {
      if (!(node instanceof Workspace) || _workspaces.contains(node)) return;
      _workspaces.add((Workspace)node);
    }
    UpdateMessage.fireChildAdded(this, node);
  }

  public void remove(Workspace workspace) {
    synchronized (this) {
      if (!_workspaces.remove(workspace)) return;
    }
    UpdateMessage.fireChildRemoved(this, workspace);
  }

  public synchronized boolean containsChild(Element child) { return _workspaces.contains(child); }

  public void attach(Observer observer) { _subject.attach(observer); }
  public void detach(Observer observer) { _subject.detach(observer); }
  public void notifyObservers(Object observed, UpdateMessage change) { _subject.notifyObservers(observed, change); }
}
