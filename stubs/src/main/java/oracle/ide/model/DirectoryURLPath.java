// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.net.URL;
import oracle.ide.net.URLPath;

/** A list of directory URLs. */
public class DirectoryURLPath extends URLPath {
  public DirectoryURLPath() { }
}
