// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

import java.net.URL;
import java.util.Iterator;

public class CompositeIterator implements Iterator<URL> {
  public boolean hasNext() { return false; }
  public URL next() { throw new java.util.NoSuchElementException(); }

  public CompositeIterator(Iterator[] a0) { }
  public CompositeIterator() { }
}
