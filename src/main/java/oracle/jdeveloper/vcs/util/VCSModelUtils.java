/*
 * Static helpers that connect version-control code to the IDE model: they map between URLs and
 * cached nodes, list open workspaces and their projects, and fire model update messages.
 * findCachedProjects builds on findCachedWorkspaces, and the broadcast methods walk its result,
 * skipping projects that are not open. Several lookups only delegate to VersioningCoreUtil or
 * VCSModelUtil. Structure-change messages are posted to the AWT event queue, while can-remove
 * messages are fired on the caller's thread.
 */
package oracle.jdeveloper.vcs.util;

import java.awt.EventQueue;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import oracle.ide.Ide;
import oracle.ide.composite.Depth;
import oracle.ide.exception.ChangeVetoException;
import oracle.ide.model.Attributes;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFilter;
import oracle.ideimpl.vcs.VCSModelUtil;
import oracle.ideimpl.vcscore.VersioningCoreUtil;
import oracle.javatools.util.Log;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.vcs.spi.VCSApplicationSystem;
import oracle.jdeveloper.vcs.spi.VCSCancellable;
import oracle.jdeveloper.vcs.spi.VCSHashURL;

public final class VCSModelUtils {
  private VCSModelUtils() {
  }

  public static final Locatable[] findOrCreateNodes(URL[] urls) {
    return VersioningCoreUtil.findOrCreateNodes(urls);
  }

  /**
   * Maps by index, so the result has the same length and order as the input, and a locatable with
   * no URL leaves a null at that slot.
   */
  public static final URL[] convertNodesToURLs(Locatable[] locatables) {
    URL[] urls = new URL[locatables.length];

    for (int i = 0; i < urls.length; i++) {
      urls[i] = locatables[i].getURL();
    }

    return urls;
  }

  public static final URL[] convertNodesToURLs(Collection<? extends Locatable> locatables) {
    return convertNodesToURLs(locatables.toArray(new Locatable[0]));
  }

  /**
   * Detects a save by comparing before and after attributes. The first modify object holds the
   * element's earlier attributes, so the method is true only when DIRTY was set then and is clear
   * now, for example a dirty editor buffer that has just been written to disk.
   */
  public static final boolean isElementSaveUpdate(Object observed, UpdateMessage change) {
    if (change.getMessageID() != UpdateMessage.ATTRIBUTE_CHANGED) {
      return false;
    }
    if (observed instanceof Element == false) {
      return false;
    }
    if (change.getModifyObjects() != null && change.getModifyObjects().size() > 0) {
      // Assumes the sender stored an Attributes snapshot as the first modify object; any other
      // type fails the cast.
      Attributes bef = (Attributes)change.getModifyObjects().get(0);
      Attributes aft = ((Element)observed).getAttributes();
      if (bef != null && aft != null) {
        return bef.isSet(ElementAttributes.DIRTY) && !aft.isSet(ElementAttributes.DIRTY);
      }
    }
    return false;
  }

  public static final Locatable[] getValidLocatables(Object[] nodes, URLFilter filter) {
    return VCSModelUtil.getValidLocatables(nodes, filter);
  }

  public static final URL getLocatableURL(Object node) {
    return VCSModelUtil.getLocatableURL(node);
  }

  public static final Node[] findCachedNodes(URLFilter filter) {
    return VersioningCoreUtil.findCachedNodes(filter);
  }

  public static final Node[] getDirtyNodes(Node[] nodes) {
    return VersioningCoreUtil.getDirtyNodes(nodes);
  }

  public static final Node[] getCachedDirectoryNodes(URL[] directoryUrls) {
    return findCachedNodes(VCSURLFilters.createDirectoryContentsFilter(directoryUrls));
  }

  public static final Node[] getCachedBaseURLNodes(URL[] baseUrls) {
    // Base URLs are canonicalized before the filter is built, so that they match the form used by
    // cached node URLs.
    return findCachedNodes(VCSURLFilters.createBaseURLContentsFilter(VCSFileSystemUtils.canonicalizeURLs(baseUrls)));
  }

  /** @Deprecated use VCSFileSystemUtils#listBinaryExtensions() */
  @Deprecated
  public static final String[] listBinaryExtensions() {
    return VCSFileSystemUtils.listBinaryExtensions();
  }

  private static final Log LOG = new Log("vcs");

  public static final Workspace[] findCachedWorkspaces() {
    // A call from a background thread is only traced and still proceeds, so callers off the event
    // thread get a snapshot that may be changing.
    if (!EventQueue.isDispatchThread()) {
      LOG.trace("VCS: Warning: findCachedWorkspaces() called off the AWT event thread");
    }

    Collection<Workspace> workspaces = new ArrayList<Workspace>();
    Iterator itr = Ide.getWorkspaces().getChildren();
    while (itr.hasNext()) {
      Object o = itr.next();
      if (o instanceof Workspace) {
        workspaces.add((Workspace)o);
      }
    }
    return workspaces.toArray(new Workspace[0]);
  }

  public static final Project[] findCachedProjects() {
    if (!EventQueue.isDispatchThread()) {
      LOG.trace("VCS: Warning: findCachedProjects() called off the AWT event thread");
    }


    // A LinkedHashSet keeps a project that belongs to several workspaces only once, in the order
    // it is first seen.
    Collection<Project> projects = new LinkedHashSet<Project>();
    Workspace[] workspaces = findCachedWorkspaces();
    for (Workspace workspace : workspaces) {
      projects.addAll(workspace.projects());
    }
    return projects.toArray(new Project[0]);
  }

  /**
   * @Deprecated use findCachedProjects()
   */
  @Deprecated
  public static final Project[] findCachedProjects(boolean openWorkspaces) {
    return findCachedProjects();
  }

  @Deprecated
  public static final void fireProjectStructuresChanged() {
    fireProjectStructuresChanged(null);
  }

  @Deprecated
  public static final void fireProjectStructuresChanged(URL[] projectContentsUrls) {
    Project[] projects = findCachedProjects();
    for (int i = 0; i < projects.length; i++) {
      if (projects[i].isOpen()) {
        // A null URL array fires for every open project; otherwise a project is notified only if
        // its Java content set could hold at least one of the URLs.
        if (projectContentsUrls == null || contentSetCanHaveMember(ProjectContent.getInstance(projects[i]).getContentSet(PathsConfiguration.JAVA_CONTENT_SET_KEY), projectContentsUrls)) {
          fireStructureChanged(projects[i]);
        }
      }
    }
  }

  /**
   * For each open project, gathers the given elements it directly contains and fires one
   * can-remove message per project. Workspaces and projects are skipped, and every other element
   * must be an Element because it is cast. A veto exception stops the loop, so later projects are
   * not asked.
   */
  public static final void fireVetoableCanRemoveChildren(Object[] elements) throws ChangeVetoException {
    Project[] projects = findCachedProjects();
    for (int i = 0; i < projects.length; i++) {
      if (projects[i].isOpen()) {
        Collection<Object> removeObjects = null;
        for (int j = 0; j < elements.length; j++) {
          if (elements[j] instanceof Workspace == false && elements[j] instanceof Project == false && projects[i].containsChild((Element)elements[j])) {
            if (removeObjects == null) {
              removeObjects = new ArrayList<Object>();
            }
            removeObjects.add(elements[j]);
          }
        }

        // The list is created lazily, so a project that contains none of the elements gets no
        // message.
        if (removeObjects != null) {
          UpdateMessage.fireCanRemoveChildren(projects[i], removeObjects);
        }
      }
    }
  }

  public static final URL[] listProjectURLs(final Project project, final VCSCancellable cancellable) throws InterruptedException {
    return listProjectURLs(project, cancellable, false);
  }

  public static final URL[] listProjectURLs(final Project project, final VCSCancellable cancellable, boolean includeDirectories) throws InterruptedException {
    Collection<VCSHashURL> urls = new LinkedHashSet<VCSHashURL>();

    Iterator<URL> itr = VCSApplicationSystem
      .getApplicationSystem()
      .createProjectIterator(
        project,
        includeDirectories
          ? VCSApplicationSystem.ListMode.FILES_AND_DIRECTORIES
          : VCSApplicationSystem.ListMode.FILES_ONLY);
    // Cancellation is checked before each item, so a cancelled listing returns the URLs gathered
    // so far rather than failing. VCSHashURL wrappers in the set drop duplicate URLs while keeping
    // iteration order.
    while (itr.hasNext() && (cancellable == null || !cancellable.isCancelled())) {
      urls.add(new VCSHashURL(itr.next()));
    }

    return VCSHashURL.convertToURLs(urls).toArray(new URL[0]);
  }

  /**
   * Maps cache depths to composite depths one to one; any other value, including null, yields
   * null.
   */
  public static final Depth getCompositeDepthForCacheDepth(oracle.jdeveloper.vcs.cache.Depth depth) {
    if (depth == oracle.jdeveloper.vcs.cache.Depth.EMPTY) {
      return Depth.EMPTY;
    }
    if (depth == oracle.jdeveloper.vcs.cache.Depth.IMMEDIATES) {
      return Depth.IMMEDIATES;
    }
    if (depth == oracle.jdeveloper.vcs.cache.Depth.INFINITY) {
      return Depth.INFINITY;
    }
    return null;
  }

  /**
   * Stops at the first URL the content set can hold; an empty array gives false.
   */
  private static boolean contentSetCanHaveMember(ContentSet contentSet, URL[] projectContentsUrls) {
    Iterator itr = Arrays.asList(projectContentsUrls).iterator();
    while (itr.hasNext()) {
      if (contentSet.canHaveMember((URL)itr.next())) {
        return true;
      }
    }
    return false;
  }

  private static void fireStructureChanged(final Subject s) {
    // Posting to the event queue means listeners run later on the AWT thread, after
    // fireProjectStructuresChanged has already returned.
    EventQueue.invokeLater(new Runnable() {
      @Override
      public final void run() {
        UpdateMessage.fireStructureChanged(s);
      }
    });
  }
}
