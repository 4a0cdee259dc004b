// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.Iterator;
import java.util.NoSuchElementException;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.net.URLPath;

/** The files of a project: everything under its root directories. */
public class ContentSet {
  private final URLPath _roots = new URLPath();

  public ContentSet() { }

  public ContentSet(URL root) { _roots.add(root); }

  /** The root directories; callers may change them. */
  public URLPath getURLPath() { return _roots; }

  public URLPath getAllRootDirs() { return _roots; }

  public boolean canHaveMember(URL url) {
    for (URL root : _roots.asList()) {
      if (URLFileSystem.isBaseURLFor(root, url)) return true;
    }
    return false;
  }

  /**
   * Walks the content level by level; each level's URLs come from {@link #getLevelFiles}, which
   * by default gives the level's files.
   */
  public class URLIterator implements Iterator<URL> {
    private final URLFilter _filter;
    private ContentLevel _level;
    private final Deque<URL> _pending = new ArrayDeque<URL>();
    private URL _next;

    public URLIterator(ContentLevel start, URLFilter filter) {
      _level = start != null ? start : ContentLevel.newInstance(ContentSet.this, null);
      _filter = filter;
      _pending.addAll(getLevelFiles(_level));
    }

    public URLIterator() { this(null, null); }

    protected Collection<URL> getLevelFiles(ContentLevel level) {
      return (Collection<URL>)level.getFiles();
    }

    public boolean hasNext() {
      while (_next == null) {
        if (_pending.isEmpty()) {
          if (_level == null) return false;
          _level = _level.next();
          if (_level == null) return false;
          _pending.addAll(getLevelFiles(_level));
          continue;
        }
        URL u = _pending.poll();
        if (_filter == null || _filter.accept(u)) _next = u;
      }
      return true;
    }

    public URL next() {
      if (!hasNext()) throw new NoSuchElementException();
      URL u = _next;
      _next = null;
      return u;
    }
  }
}
