// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.net.URL;
import java.util.Collection;

public class DirectoryURLPath {
  public Collection<? extends URL> asList() { return null; }
  public DirectoryURLPath() { }
}
