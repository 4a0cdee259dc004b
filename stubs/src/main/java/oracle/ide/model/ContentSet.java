// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.net.URL;
import java.util.Iterator;
import oracle.ide.net.URLFilter;
import oracle.ide.net.URLPath;

public class ContentSet {
  public boolean canHaveMember(URL a0) { return false; }
  public URLPath getAllRootDirs() { return null; }
  public URLPath getURLPath() { return null; }
  public ContentSet() { }
  public class URLIterator implements Iterator<URL> {
  public boolean hasNext() { return false; }
  public URL next() { throw new java.util.NoSuchElementException(); }

    public URLIterator(ContentLevel a0, URLFilter a1) { }
    public URLIterator() { }
  }
}
