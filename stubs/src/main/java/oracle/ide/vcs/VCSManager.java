// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vcs;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFilter;
import oracle.ide.net.URLFilter;

/**
 * The host's version control services. The single instance is of the class a manifest names with
 * &lt;vcs-manager class=/&gt;.
 */
public abstract class VCSManager {
  private static VCSManager _instance;

  private final Map<VCSListener, URLFilter> _listeners = Collections.synchronizedMap(new LinkedHashMap<>());
  private final Map<VCSTask, Map<Object, Object>> _taskProperties = Collections.synchronizedMap(new WeakHashMap<>());
  private final List<NodeFilter> _checkOutFilters = new ArrayList<>();

  public static synchronized VCSManager getVCSManager() {
    if (_instance == null) {
      ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
      for (Map<String, String> r : registry.getRegistrations("vcs-manager")) {
        try {
          _instance = (VCSManager) registry.newInstance(r.get(ExtensionRegistry.REGISTRATION_EXTENSION_ID), r.get("class"));
          break;
        } catch (Exception e) {
          throw new IllegalStateException("Cannot create the VCS manager " + r.get("class"), e);
        }
      }
    }
    return _instance;
  }

  /** Adds a listener; with a filter it hears only of events on URLs the filter accepts. */
  public void addVCSListener(VCSListener listener, URLFilter filter) { _listeners.put(listener, filter); }

  public void removeVCSListener(VCSListener listener) { _listeners.remove(listener); }

  /** The listeners with their filters (null when unfiltered). */
  public Map<VCSListener, URLFilter> getVCSListeners() {
    synchronized (_listeners) {
      return new LinkedHashMap<>(_listeners);
    }
  }

  /** The properties a task carries for the manager, kept while the task lives. */
  public Map<Object, Object> getTaskProperties(VCSTask task) {
    return _taskProperties.computeIfAbsent(task, t -> Collections.synchronizedMap(new java.util.HashMap<>()));
  }

  /** Carries out a task; called when the task runs. */
  protected abstract boolean executeTaskImpl(VCSTask task);

  public abstract boolean checkOut(URL[] urls);

  /** Checks out the file of a node the user starts to edit; false if it stays read-only. */
  public boolean checkOutNode(Node node) { return checkOut(new URL[] { node.getURL() }); }

  public abstract boolean isVersioned(URL url);

  public abstract boolean containsConflicts(URL url);

  public abstract Locatable[] getContextLocatables(Context context);

  /** The filters a node must pass before it may be checked out (a list to add to). */
  public List<NodeFilter> getCheckOutFilters() { return _checkOutFilters; }

  /** Names of workspace files to leave out when a workspace is imported. */
  public Collection<String> getWorkspaceArtifacts() { return Collections.emptyList(); }

  /**
   * Deletes a file, or a folder with everything in it. With a filter only what it accepts is
   * deleted (folders are entered whatever the filter says); what is not deleted is added to
   * nonDeletedUrls. retainModifiedFiles asks to keep modified files, which only a VCS can tell,
   * so it plays no part here.
   */
  public void deleteRecursively(URL url, URLFilter filter, boolean retainModifiedFiles,
                                Collection<URL> nonDeletedUrls) throws IOException, InterruptedException {
    if (Thread.interrupted())
      throw new InterruptedException();
    File file;
    try {
      file = new File(url.toURI());
    } catch (Exception e) {
      throw new IOException("Not a local file: " + url, e);
    }
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children)
        deleteRecursively(child.toURI().toURL(), filter, retainModifiedFiles, nonDeletedUrls);
    }
    String[] left = file.list();
    boolean wanted = filter == null || filter.accept(url);
    if (file.exists() && (!wanted || (left != null && left.length > 0) || !file.delete())) {
      if (nonDeletedUrls != null)
        nonDeletedUrls.add(url);
    }
  }
}
