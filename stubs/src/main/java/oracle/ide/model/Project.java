// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import oracle.ide.config.GlobalIgnoreList;
import oracle.ide.net.URLFileSystem;

/**
 * A project: a file (for example {@code dir/app.jpr}) whose directory holds its content. Its
 * children are the entries of that directory.
 */
public class Project extends Node implements Folder {
  /** The key of the content set every project has. */
  public static final Object DEFAULT_CONTENT_SET_KEY = "project";
  private final Map<Object, Object> _transient = new ConcurrentHashMap<Object, Object>();

  public Project() { }

  public Project(URL url) { super(url); }

  /** Properties kept while the IDE runs and never saved. */
  public Map<Object, Object> getTransientProperties() { return _transient; }

  public boolean mayHaveChildren() { return true; }

  /** Nodes for the entries of the project's directory. */
  public Iterator getChildren() {
    List<Element> children = new ArrayList<Element>();
    for (URL u : URLFileSystem.list(URLFileSystem.getParent(getURL()))) {
      if (!GlobalIgnoreList.isGloballyIgnored(u) && !URLFileSystem.equals(u, getURL())) {
        children.add(NodeFactory.findOrCreateOrFail(u));
      }
    }
    return children.iterator();
  }

  /** True if the element's URL lies in the project's content. */
  public boolean containsChild(Element child) {
    URL u = child == null ? null : child.getURL();
    return u != null && ProjectContent.getInstance(this).getAllContents().canHaveMember(u);
  }

  /** The folder holding the element: the project itself when it contains it. */
  public Folder findOwner(Element child) { return containsChild(child) ? this : null; }
}
