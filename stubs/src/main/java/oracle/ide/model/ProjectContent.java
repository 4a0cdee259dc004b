// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;
import oracle.ide.net.URLFileSystem;

/** The content sets of a project. Each starts with the project's directory as its root. */
public class ProjectContent {
  private static final Map<Project, ProjectContent> INSTANCES = new WeakHashMap<Project, ProjectContent>();
  private final Project _project;
  private final Map<Object, ContentSet> _sets = new java.util.HashMap<Object, ContentSet>();

  private ProjectContent(Project project) { _project = project; }

  public ProjectContent() { this(null); }

  public static synchronized ProjectContent getInstance(Project project) {
    return INSTANCES.computeIfAbsent(project, ProjectContent::new);
  }

  /** Every project that has content (for lookups by URL). */
  public static synchronized Collection<ProjectContent> getInstances() { return new ArrayList<ProjectContent>(INSTANCES.values()); }

  public Project getProject() { return _project; }

  public synchronized ContentSet getContentSet(Object key) {
    ContentSet set = _sets.get(key);
    if (set == null) {
      URL dir = _project == null ? null : URLFileSystem.getParent(_project.getURL());
      set = dir == null ? new ContentSet() : new ContentSet(dir);
      _sets.put(key, set);
    }
    return set;
  }

  /** One content set holding the roots of all of them. */
  public synchronized ContentSet getAllContents() {
    ContentSet all = new ContentSet();
    getContentSet(Project.DEFAULT_CONTENT_SET_KEY);
    for (ContentSet s : _sets.values()) all.getURLPath().add(s.getURLPath());
    return all;
  }
}
