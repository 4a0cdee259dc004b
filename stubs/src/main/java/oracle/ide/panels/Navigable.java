// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.panels;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** An entry of the settings tree: a label and the page class shown for it. */
public class Navigable {
  private String _label;
  private Class<?> _traversableClass;
  private final List<Navigable> _children = new ArrayList<>();

  public Navigable(String label, Class<?> traversableClass) {
    _label = label;
    _traversableClass = traversableClass;
  }

  public Navigable() { }

  public String getShortLabel() { return _label; }
  public Class<?> getTraversableClass() { return _traversableClass; }
  public List<Navigable> getChildNavigables() { return _children; }
  public void addChildNavigable(Navigable child) { _children.add(child); }

  public Collection<String> searchTags() { return new ArrayList<>(); }

  /** Copies this entry's label, page and children onto the given one (a new one when null). */
  public Object copyTo(Object copy) {
    Navigable n = copy instanceof Navigable ? (Navigable)copy : new Navigable();
    n._label = _label;
    n._traversableClass = _traversableClass;
    n._children.addAll(_children);
    return n;
  }

  @Override
  public String toString() { return _label; }
}
