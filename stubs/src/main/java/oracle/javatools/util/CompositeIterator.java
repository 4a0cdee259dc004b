// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over several iterators one after the other. */
public class CompositeIterator<T> implements Iterator<T> {
  private final Iterator<? extends T>[] _parts;
  private int _index;

  public CompositeIterator(Iterator<? extends T>[] parts) { _parts = parts; }

  public boolean hasNext() {
    while (_index < _parts.length) {
      if (_parts[_index] != null && _parts[_index].hasNext()) return true;
      _index++;
    }
    return false;
  }

  public T next() {
    if (!hasNext()) throw new NoSuchElementException();
    return _parts[_index].next();
  }
}
