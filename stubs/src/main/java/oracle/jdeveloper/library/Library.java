// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.library;

import oracle.ide.net.URLPath;

public class Library {
  public URLPath getClassPath() { return null; }
  public URLPath getDocPath() { return null; }
  public URLPath getSourcePath() { return null; }
  public Library() { }
}
