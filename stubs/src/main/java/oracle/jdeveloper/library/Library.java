// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.library;

import oracle.ide.net.URLPath;

/** A library: class, source and doc paths. */
public class Library {
  private final URLPath _classPath = new URLPath();
  private final URLPath _sourcePath = new URLPath();
  private final URLPath _docPath = new URLPath();

  public Library() { }

  public URLPath getClassPath() { return _classPath; }
  public URLPath getSourcePath() { return _sourcePath; }
  public URLPath getDocPath() { return _docPath; }
}
