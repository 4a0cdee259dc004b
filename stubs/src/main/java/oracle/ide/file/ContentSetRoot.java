// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.file;

import java.net.URL;
import java.util.Collection;
import oracle.ide.model.Project;

public class ContentSetRoot {
  public static Collection<ContentSetRoot> getContentSetRoots(Project a0) { return null; }
  public static Collection<ContentSetRoot> getContentSetRootsContaining(URL a0) { return null; }
  public Project getProject() { return null; }
  public URL getURL() { return null; }
  public ContentSetRoot() { }
}
