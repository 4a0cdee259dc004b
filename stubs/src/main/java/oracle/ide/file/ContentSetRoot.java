// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.file;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import oracle.ide.model.ProjectContent;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

/** A root directory of a project's content. */
public class ContentSetRoot {
  private final Project _project;
  private final URL _url;

  public ContentSetRoot(Project project, URL url) {
    _project = project;
    _url = url;
  }

  public Project getProject() { return _project; }

  public URL getURL() { return _url; }

  public static Collection<ContentSetRoot> getContentSetRoots(Project project) {
    Collection<ContentSetRoot> roots = new ArrayList<ContentSetRoot>();
    for (URL u : ProjectContent.getInstance(project).getAllContents().getAllRootDirs().asList()) {
      roots.add(new ContentSetRoot(project, u));
    }
    return roots;
  }

  /** The roots, of every project with content, that hold the URL. */
  public static Collection<ContentSetRoot> getContentSetRootsContaining(URL url) {
    Collection<ContentSetRoot> roots = new ArrayList<ContentSetRoot>();
    for (ProjectContent pc : ProjectContent.getInstances()) {
      if (pc.getProject() == null) continue;
      for (ContentSetRoot r : getContentSetRoots(pc.getProject())) {
        if (URLFileSystem.isBaseURLFor(r.getURL(), url)) roots.add(r);
      }
    }
    return roots;
  }
}
