// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** An ordered list of URLs without duplicates. */
public class URLPath {
  private final List<URL> _entries = new ArrayList<URL>();

  public URLPath() { }

  public URLPath(URL[] urls) { setEntries(urls); }

  public synchronized void add(URL url) {
    if (url != null && !contains(url)) _entries.add(url);
  }

  public synchronized void add(URLPath path) {
    for (URL u : path.asList()) add(u);
  }

  public synchronized boolean contains(URL url) {
    for (URL u : _entries) {
      if (URLFileSystem.equals(u, url)) return true;
    }
    return false;
  }

  public synchronized List<URL> asList() { return new ArrayList<URL>(_entries); }

  public synchronized URL[] getEntries() { return _entries.toArray(new URL[0]); }

  public synchronized void setEntries(URL[] urls) {
    _entries.clear();
    if (urls != null) for (URL u : Arrays.asList(urls)) add(u);
  }

  /** The longest entry that is {@code url} or a directory above it, or null. */
  public synchronized URL getLongestMatchingEntry(URL url) {
    URL best = null;
    for (URL u : _entries) {
      if (URLFileSystem.isBaseURLFor(u, url)
          && (best == null || u.toExternalForm().length() > best.toExternalForm().length())) best = u;
    }
    return best;
  }

  public synchronized int size() { return _entries.size(); }

  public String toString() { return _entries.toString(); }
}
