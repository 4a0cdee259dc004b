// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.util.HashSet;
import java.util.Set;

/** A set of attribute keys (see {@link ElementAttributes}). */
public class Attributes {
  private final Set<Object> _set = new HashSet<Object>();

  public Attributes() { }

  public Attributes(Attributes other) {
    if (other != null) _set.addAll(other._set);
  }

  public synchronized boolean isSet(Object key) { return _set.contains(key); }
  public synchronized void set(Object key) { _set.add(key); }
  public synchronized void unset(Object key) { _set.remove(key); }
  public synchronized void clear() { _set.clear(); }
  public synchronized Attributes copy() { return new Attributes(this); }
}
