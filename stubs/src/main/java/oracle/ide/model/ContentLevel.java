// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.net.URL;
import java.util.Collection;
import oracle.ide.util.IntersectedFilters;

public class ContentLevel {
  public Collection<? extends URL> getDirectoriesAsURLs() { return null; }
  public DirectoryURLPath getDirectoryURLPath() { return null; }
  public Collection<? extends URL> getFiles() { return null; }
  public int getLevel() { return 0; }
  public static ContentLevel newInstance(ContentSet a0, IntersectedFilters a1) { return null; }
  public ContentLevel() { }
}
