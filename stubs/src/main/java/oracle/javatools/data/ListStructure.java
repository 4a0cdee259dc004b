// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** An ordered list of values (the same kinds as in {@link HashStructure}). */
public class ListStructure extends Structure implements Iterable<Object> {
  private final List<Object> _list = new ArrayList<Object>();

  public ListStructure() { }

  public static ListStructure newInstance() { return new ListStructure(); }

  public void add(Object value) {
    synchronized (this) {
      _list.add(adopt(value));
    }
    fireChanged(null);
  }

  public void addAll(Collection<?> values) {
    synchronized (this) {
      for (Object v : values) _list.add(adopt(v));
    }
    fireChanged(null);
  }

  public synchronized Object get(int index) { return _list.get(index); }

  public void set(int index, Object value) {
    synchronized (this) {
      _list.set(index, adopt(value));
    }
    fireChanged(null);
  }

  public void remove(Object value) {
    boolean changed;
    synchronized (this) {
      changed = _list.remove(value);
    }
    if (changed) fireChanged(null);
  }

  public void removeAll(Collection<?> values) {
    boolean changed;
    synchronized (this) {
      changed = _list.removeAll(values);
    }
    if (changed) fireChanged(null);
  }

  public void clear() {
    synchronized (this) {
      if (_list.isEmpty()) return;
      _list.clear();
    }
    fireChanged(null);
  }

  public synchronized int size() { return _list.size(); }

  public synchronized boolean isEmpty() { return _list.isEmpty(); }

  public synchronized boolean contains(Object value) { return _list.contains(value); }

  /** Iterates over a copy, so the list may change meanwhile. */
  public synchronized Iterator<Object> iterator() { return new ArrayList<Object>(_list).iterator(); }

  public synchronized <T> T[] toArray(T[] a) { return _list.toArray(a); }

  public synchronized Object[] toArray() { return _list.toArray(); }

  public String toString() { return _list.toString(); }
}
