// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

import java.net.URL;
import java.util.List;

public class URLPath {
  public URLPath() { }
  public void add(URLPath a0) { }
  public void add(URL a0) { }
  public List<URL> asList() { return null; }
  public Object getLongestMatchingEntry(URL a0) { return null; }
  public void setEntries(URL[] a0) { }
}
