// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/** A node holding a list of child elements. */
public class DefaultContainer extends Node implements Element {
  protected Collection<Object> _children = new ArrayList<Object>();

  public DefaultContainer() { }

  public DefaultContainer(URL url) { super(url); }

  public Iterator getChildren() {
    synchronized (_children) {
      return new ArrayList<Object>(_children).iterator();
    }
  }

  public boolean mayHaveChildren() { return true; }

  public void add(Element child) {
    synchronized (_children) {
      _children.add(child);
    }
    UpdateMessage.fireChildAdded(this, child);
  }

  public boolean containsChild(Element child) {
    synchronized (_children) {
      return _children.contains(child);
    }
  }

  /** Opens or closes the node without sending errors on. */
  public void setOpen(boolean open) {
    try {
      if (open) open(); else close();
    } catch (java.io.IOException e) {
      // a container has nothing to load or write
    }
  }
}
