package oracle.jdeveloper.vcs.changelist;

import java.awt.EventQueue;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.SwingWorker;

import oracle.ide.feedback.FeedbackManager;
import oracle.ide.file.ContentSetRoot;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.net.URLPath;
import oracle.ide.util.Assert;
import oracle.javatools.util.Log;
import oracle.jdeveloper.vcs.cache.Depth;
import oracle.jdeveloper.vcs.cache.StatusCacheEvent;
import oracle.jdeveloper.vcs.cache.StatusCacheUtil;
import oracle.jdeveloper.vcs.generic.RemovedEntryLister;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.generic.VCSProfileRegistry;
import oracle.jdeveloper.vcs.spi.VCSApplicationSystem;
import oracle.jdeveloper.vcs.spi.VCSCancellable;
import oracle.jdeveloper.vcs.spi.VCSHashURL;
import oracle.jdeveloper.vcs.spi.VCSOverlayItem;
import oracle.jdeveloper.vcs.spi.VCSOverlayItemProducer;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.vop.DisplayableComparator;
import oracle.jdevimpl.vcs.util.FileSystemLister;
import oracle.jdevimpl.vcs.util.ProfileFileSystemLister;

/**
 * ChangeListEventQueue is used to asynchronously update the ChangeList's data model.
 *<p>
 * Callers enqueue a ChangeListEvent indicating what needs to be updated.
 * Requests are then processed by a separate thread.
 */
public class ChangeListEventQueue
{
  private final ChangeList         _changeList;                                  // Read-only

  private final List<ChangeListEvent>  _queue = new LinkedList<ChangeListEvent>();; // Synchronized:  Encapsulated

  /**
   * True from construction, before start() is called.
   */
  private boolean                     _alive = true;                             // Synchronized:  this

  private int                   _updateDelay;                                    // Synchronized:  this
  private Thread                       _thread;
  private VCSCancellable         _cancellable;

  private Collection<ChangeListEventListener> _eventListeners = new ArrayList(); // Synchronized:  this

  private static final boolean         DEBUG = true;
  private String                      _vcsId;

  /**
   * Sets the VCS system Id used in IDE profile based scenarios
   */
  public final void setSystemId(String vcsId)
  {
    _vcsId = vcsId;
  }

  /**
   * Gets the VCS system Id used in IDE profile based scenarios
   */
  public final String getSystemId()
  {
    return _vcsId;
  }

  /**
   * Creates a new queue for a ChangeList.
   * @param changeList The ChangeList containing the data
   */
  public ChangeListEventQueue(ChangeList changeList)
  {
    // Defaults to a 500 ms update delay.
    this(changeList, 500);
  }

  /**
   * Creates a new queue for a ChangeList, with client-defined parameters.
   * @param changeList  The ChangeList containing the data
   * @param updateDelay The desired delay between queue updates
   */
  public ChangeListEventQueue(ChangeList changeList, int updateDelay)
  {
    _updateDelay = updateDelay;
    _changeList  = changeList;
  }

  protected ChangeList getChangeList()
  {
    return _changeList;
  }

  /**
   * Adds an event listener.
   * Listeners are informed when an event is processed.
   */
  public synchronized void addEventListener(ChangeListEventListener eventListener)
  {
    _eventListeners.add(eventListener);
  }

  /**
   * Removes an event listener.
   */
  public synchronized void removeEventListener(ChangeListEventListener eventListener)
  {
    _eventListeners.remove(eventListener);
  }

  /**
   * Sets the delay between queue updates.
   */
  public synchronized void setUpdateDelay(int updateDelay)
  {
    _updateDelay = updateDelay;
  }

  /**
   * Gets the update delay.
   */
  public synchronized int getUpdateDelay()
  {
    return _updateDelay;
  }

  /**
   * Returns true if the event queue is alive.
   */
  public synchronized boolean isAlive()
  {
    return _alive;
  }

  /**
   * Enqueues a ChangeListEvent.
   * The event is processed asynchronously.
   */
  public synchronized void enqueue(ChangeListEvent event)
  {
    _queue.add(event);
    notifyAll();
  }

  /**
   * Curtails all requery events currently in the queue.
   */
  synchronized void curtail()
  {
    for (ChangeListEvent cle : _queue)
    {
      // If this event is a requery...
      if (cle.getKind() == ChangeListEvent.KIND_REQUERY)
      {
        cle.curtail();
      }
    }
  }

  /**
   * Converts an array of URLs to an array of list items with overlays.
   */
  protected ChangeListItem[] createChangeListItems(URL[] urls)
  {
    return createChangeListItems(urls, true);
  }

  /**
   * Converts an array of URLs to an array of list items.
   */
  protected ChangeListItem[] createChangeListItems(URL[] urls, boolean bOverlay)
  {
    ChangeListItem[] items = new ChangeListItem[urls.length];

    for (int i = 0; i < urls.length; i++)
    {
      items[i] = createChangeListItem(urls[i], bOverlay);
    }

    return items;
  }

  /**
   * Converts a URL to a list item with overlay.
   */
  protected ChangeListItem createChangeListItem(URL url)
  {
    VCSOverlayItemProducer overlayItemProducer = _changeList.getOverlayItemProducer();
    VCSOverlayItem         overlayItem         = null;

    try
    {
      // Only one URL is passed, so element 0 is its overlay. A producer exception is printed and
      // the item gets no overlay.
      overlayItem = (overlayItemProducer != null) ? overlayItemProducer.getOverlayItems(new URL[] { url })[0]
                                                  : null;
    }
    catch (Exception e)
    {
      Assert.printStackTrace(e);
    }

    return new ChangeListItem(url,
                              findProjectsForURL(url),
                              (overlayItem != null) ? overlayItem.getOverlay()
                                                    : null);
  }

  private final Collection<Project> findProjectsForURL(URL url)
  {
    Collection<ContentSetRoot> contentSetRoots = ContentSetRoot.getContentSetRootsContaining(
                                                   url);

    // Null means the URL is in no project. Otherwise there is one entry per containing root, so a
    // project can appear more than once.
    if (contentSetRoots == null)
    {
      // The URL is not in any project.
      return null;
    }

    Collection<Project> projects = new ArrayList();

    for (ContentSetRoot contentSetRoot : contentSetRoots)
    {
      projects.add(contentSetRoot.getProject());
    }

    return projects;
  }

  /**
   * Converts a URL to a list item.
   */
  protected ChangeListItem createChangeListItem(URL url, boolean bOverlay)
  {
    // Passing false skips the overlay producer entirely.
    if (bOverlay)
    {
      return createChangeListItem(url);
    }

    return new ChangeListItem(url,
                              findProjectsForURL(url),
                              null);
  }

  /**
   * Schedules the change list to be set busy.
   */
  protected void setChangeListBusy(final boolean isBusy)
  {
    // setBusy is applied on the event thread, after work already queued there.
    EventQueue.invokeLater(new Runnable()
      {
        public void run()
        {
          _changeList.setBusy(isBusy);
        }
      });
  }

  /**
   * Processes the given event.
   */
  protected void processEvent(ChangeListEvent cle) throws Exception
  {
    // Requery
    if (cle.getKind() == ChangeListEvent.KIND_REQUERY)
    {
      processRequeryEvent(cle);
    }

    // Overlay change
    if (cle.getKind() == ChangeListEvent.KIND_OVERLAY_CHANGE)
    {
      processOverlayChange(cle);
    }

    // Runnable
    if (cle.getKind() == ChangeListEvent.KIND_INTERNAL)
    {
      cle.getRunnable().run();
    }
  }

  protected void processRequeryEvent(final ChangeListEvent cle) throws Exception
  {
    // Block until canRequery() approves this operation.

    ChangeListCategorizer categorizer = _changeList.getCategorizer();

    if (categorizer != null)
    {
      synchronized (categorizer.getRequeryMutex())
      {
        while (!categorizer.canRequery())
        {
          // Blocks while still holding the requery mutex until canRequery() approves; wait()
          // releases the mutex so the categorizer can notify it. Without a categorizer the requery
          // proceeds at once.
          categorizer.getRequeryMutex().wait();
        }
      }
    }

    // Collect the URLs, keeping the order in which they were found.

    LinkedHashSet<VCSHashURL> urls = new LinkedHashSet();

    // useVCSStatusURLS() replaces only the workspace, project and URL sources. Status cache URLs
    // and objects below are still added.
    if (useVCSStatusURLS())
    {
      urls.addAll(getVCSStatusURLS(cle));
    }
    else
    {
      // Create a set of URLs to be iterating over.

      if (cle.getWorkspaces() != null)
      {
        for (Workspace workspace : cle.getWorkspaces())
        {
          Iterator<URL> itr = VCSApplicationSystem.getApplicationSystem().createWorkspaceOnlyIterator(workspace,
                                                                                                      VCSApplicationSystem.ListMode.FILES_AND_DIRECTORIES);

          while (itr.hasNext())
          {
            urls.add(new VCSHashURL(itr.next()));
          }
        }
      }

      if (cle.getProjects() != null)
      {
        for (Project project : cle.getProjects())
        {
          urls.addAll(listProjectURLs(project));
        }
      }

      if (cle.getURLs() != null)
      {
        urls.addAll(VCSHashURL.convertFromURLs(Arrays.asList(cle.getURLs())));
      }
    }

    StatusCacheEvent sce = cle.getStatusCacheEvent();

    if (sce != null)
    {
      urls.addAll(listURLs(sce.getURLs(), sce.getDepth()));
    }

    if (cle.getObjects() != null)
    {
      // Convert the valid locatable objects to URLs.

      URL[]  objectUrls = VCSModelUtils.convertNodesToURLs(VCSModelUtils.getValidLocatables(cle.getObjects(), null));
      urls.addAll(VCSHashURL.convertFromURLs(Arrays.asList(objectUrls)));

      if (!_changeList.isExcludeDirectories())
      {
        // Get the parents of all changed nodes.  Filter out folders that aren't in a project,
        // then add the rest.

        // Get the base paths for all projects.

        URLPath projectUrlPath = new URLPath();

        for (Project project : VCSModelUtils.findCachedProjects())
        {
          projectUrlPath.add(new ChangeListProjectContent(project).getBaseURLPath());
        }

        // Add all parent folders that exist within a project.

        for (URL url : VCSFileSystemUtils.getParentURLs(objectUrls))
        {
          // Only parent folders under some open project's base path are added.
          if (projectUrlPath.getLongestMatchingEntry(url) != null)
          {
            urls.add(new VCSHashURL(url));
          }
        }
      }
    }

    // Filter out URLs that are addressable, but aren't the representation we want to present to the user.

    ArrayList<VCSHashURL> candidateUrls = new ArrayList(urls);
    filterByProtocol(candidateUrls);

    // Convert .jws and .jpr files to the canonical URL format.

    for (int i = 0; i < candidateUrls.size(); i++)
    {
      VCSHashURL url    = candidateUrls.get(i);
      String     suffix = URLFileSystem.getSuffix(url.getURL());

      if (suffix.equals(".jws") || suffix.equals(".jpr"))
      {
        candidateUrls.set(i, new VCSHashURL(URLFileSystem.canonicalize(url.getURL())));
      }
    }

    // These copies must be taken before filterByStatus() below shrinks candidateUrls. Subtracting
    // the survivors afterwards gives the URLs that were dropped.
    final Collection<VCSHashURL> rejectedUrls         = new ArrayList<>(candidateUrls);

    final Collection<VCSHashURL> categoryUrls      = (categorizer != null) ? new ArrayList<>(candidateUrls)
                                                                                   : null;
    final Collection<VCSHashURL> staleCategoryUrls = (categorizer != null) ? new ArrayList<>(candidateUrls)
                                                                                   : null;
    // Keep only the URLs whose status should be displayed.
    filterByStatus(candidateUrls);

    // filterByStatus() can take a long time. If the queue was stopped meanwhile, the model is left
    // untouched.
    if (!isAlive())
    {
      return;
    }

    // rejectedUrls now holds URLs that passed the protocol filter but failed the status filter.
    // For example, candidates {a, b, c} with only a kept gives rejected {b, c}. A non-replace
    // update removes these from the model.
    rejectedUrls.removeAll(candidateUrls);

    // validItems is the group of URLs that will be added to the UI table.
    // invalidItems are URLs that shouldn't be there.

    ArrayList<ChangeListItem> validItems = new ArrayList<>(Arrays.asList(createChangeListItems(
                                                                           VCSHashURL.convertToURLs(
                                                                             candidateUrls).toArray(new URL[0]))));

    // Only needed for incremental updates, so it stays null on replace. The items are built
    // without overlays because they are only used for removal.
    final Collection<ChangeListItem> invalidItems = cle.isReplace() ? null
                                                                                 : Arrays.asList(createChangeListItems(
                                                                                                  VCSHashURL.convertToURLs(
                                                                                                    rejectedUrls).toArray(new URL[0]),
                                                                                                  false));

    // Sort the items for display.
    Collections.sort(validItems,
                     new DisplayableComparator());

    if (categorizer != null)
    {
      // Filter the category URLs by status, without applying the scope.
      filterByStatus(categoryUrls, false);
    }

    final Map<VCSHashURL, String> categoryCache = (categorizer != null) ? categorizer.mapURLsToCategory(VCSHashURL.convertToURLs(categoryUrls))
                                                                                   : null;

    if (categorizer != null)
    {
      // What remains are URLs that failed the status filter. Their cached categories may be out of
      // date and are evicted on the event thread.
      staleCategoryUrls.removeAll(categoryUrls);
    }

    // Update the model on the event thread.

    EventQueue.invokeLater(new Runnable()
      {
        public void run()
        {
          // If this is a replace, set the category cache and replace the items.

          if (cle.isReplace())
          {
            if (categorizer != null)
            {
              _changeList.setCategoryCache(categoryCache);
            }

            // A replace swaps in the whole item list and the whole category cache.
            _changeList.getModel().replace(validItems);
          }
          else
          {
            // Drop items from the cache that were computed for items
            // whose category might now be stale. Then add new category
            // cache items.

            if (categorizer != null)
            {
              // Works on a copy and installs it with setCategoryCache. Stale keys are removed
              // before putAll, so a URL that is both stale and freshly categorized keeps its new
              // category.
              Map<VCSHashURL, String> currentCache = new HashMap<>(_changeList.getCategoryCache());

              currentCache.keySet().removeAll(staleCategoryUrls);
              currentCache.putAll(categoryCache);
              _changeList.setCategoryCache(currentCache);
            }

            // Rejected items are removed before the new ones are added.
            _changeList.getModel().remove(invalidItems);
            _changeList.getModel().add(validItems);

            if (cle.isUpdate())
            {
              _changeList.getModel().update(validItems);
            }
          }
        }
      });
  }

  private final Collection<VCSHashURL> listURLs(URL[] urls, Depth depth)
    throws Exception
  {
    VCSCancellable cancellable = new VCSCancellable();

    synchronized (this)
    {
      _cancellable = cancellable;
    }

    Collection<VCSHashURL> listedUrls = listURLs(urls, depth, cancellable);

    synchronized (this)
    {
      _cancellable = null;
    }

    return listedUrls;
  }

  private final Collection<VCSHashURL> listURLs(URL[] urls, Depth depth,
                                                          VCSCancellable cancellable)
  {
    if (overridesRootTraversal())
    {
      Collection<VCSHashURL> listedUrls = new ArrayList<VCSHashURL>();

      for (URL url : urls)
      {
        if (cancellable.isCancelled())
        {
          break;
        }

        listedUrls.add(new VCSHashURL(url));

        // Depth.EMPTY yields only the URL itself; directories are expanded through
        // listURLsForRoot().
        if ((depth != Depth.EMPTY)
            && URLFileSystem.isDirectoryPath(url))
        {
          listedUrls.addAll(listURLsForRoot(url, depth));
        }
      }

      return listedUrls;
    }

    return VCSHashURL.convertFromURLs(Arrays.asList(new ProfileFileSystemLister(getSystemId()).listFiles(urls,
                                                                          FileSystemLister.ListMode.FILES_AND_DIRECTORIES,
                                                                          depth,
                                                                          null)
                                   .toArray(new URL[0])));
  }

  /**
   * Return a collection of URLs for a root URL.
   * <p>
   * This method is invoked when a root URL is to be traversed. Implementors
   * should return the URLs under the root URL, up to the specified depth.
   *
   * @param root  The root URL
   * @param depth The depth
   *
   * @return A collection of URLs
   */
  protected Collection<VCSHashURL> listURLsForRoot(URL root, Depth depth)
  {
    // Subclasses that return true from overridesRootTraversal() must override this, otherwise
    // every traversal throws.
    throw new UnsupportedOperationException();
  }

  private final Collection<VCSHashURL> listProjectURLs(Project project)
    throws Exception
  {
    VCSCancellable  cancellable = new VCSCancellable();

    synchronized (this)
    {
      _cancellable = cancellable;
    }

    // A closed project contributes no URLs, but the cancellable is still published and cleared.
    Collection<VCSHashURL> listedUrls = Collections.emptyList();
    if (project.isOpen())
    {
      listedUrls = listProjectURLs(project, new ChangeListProjectContent(project), cancellable);
    }

    synchronized (this)
    {
      _cancellable = null;
    }

    return listedUrls;
  }

  /**
   * Return a list of URLs for a project.
   * The base implementation queries the VCS for removed entries and adds URLs as appropriate.
   * Implementors could, for example, add URLs that fall outside the scope of the project.
   *
   * @param project The project.
   * @param projectContent       The wrapper for the project sufficient to list the
   * URLs belonging to the project.
   * @param cancellable  Cancellable used while listing the project's URLs and folders.
   * @return The URLs of the project.
   * @throws Exception  Any exception thrown by {@link RemovedEntryLister#listRemovedEntries(java.net.URL)} if
   * supported.
   */
  protected Collection<VCSHashURL> listProjectURLs(Project project,
                                                         ChangeListProjectContent projectContent,
                                                         VCSCancellable cancellable)
    throws Exception
  {
    if (overridesRootTraversal())
    {
      Collection<VCSHashURL> listedUrls = new ArrayList<VCSHashURL>();

      // Immediates of the project folder are included.

      listedUrls.addAll(listURLsForRoot(URLFileSystem.getParent(project.getURL()),
                                        Depth.IMMEDIATES));

      for (URL root : projectContent.getBaseDirectoryURLs())
      {
        listedUrls.addAll(listURLsForRoot(root,
                                          Depth.INFINITY));
      }

      return listedUrls;
    }

    Collection<VCSHashURL> urls = VCSHashURL.convertFromURLs(Arrays.asList(projectContent.listURLs(!_changeList.isExcludeDirectories(),
                                                                                                   cancellable)));

    if (!supportsRemovedEntries())
    {
      return urls;
    }

    // A set avoids duplicates when removed entries are already among the listed URLs. The listing
    // order is not kept.
    urls = new HashSet(urls);

    // If the project is still open, add removed entries in its top-level folder.

    if (project.isOpen() && isAlive())
    {
      addRemovedEntryURLs(urls,
                          URLFileSystem.getParent(project.getURL()),
                          cancellable);
    }

    // Add removed entries for all folders in the project.

    Iterator<URL> itr = VCSApplicationSystem.getApplicationSystem().createProjectIterator(project,
                                                                                          VCSApplicationSystem.ListMode.DIRECTORIES_ONLY);

    // Listing stops early on cancellation or once the queue is stopped. A null cancellable is
    // tolerated.
    while (itr.hasNext()
           && ((cancellable == null) || !cancellable.isCancelled())
           && isAlive())
    {
      addRemovedEntryURLs(urls,
                          itr.next(),
                          cancellable);
    }

    return new ArrayList<VCSHashURL>(urls);
  }

  protected boolean supportsRemovedEntries()
  {
    // Without a system id or a registered profile, no removed entries are listed.
    VCSProfile profile = _vcsId != null
                           ? VCSProfileRegistry.getInstance().getProfile(_vcsId)
                           : null;
    if (profile == null)
    {
      return false;
    }

    RemovedEntryLister removedEntryLister = profile.getRemovedEntryLister();

    return removedEntryLister != null;
  }

  protected boolean overridesRootTraversal()
  {
    return false;
  }

  protected boolean overridesFilterByStatus()
  {
    return false;
  }

  protected void addRemovedEntryURLs(Collection<VCSHashURL> urls,
                                     URL directoryUrl, VCSCancellable cancellable)
    throws Exception
  {
    VCSProfile profile = _vcsId != null
                           ? VCSProfileRegistry.getInstance().getProfile(_vcsId)
                           : null;
    if (profile == null)
    {
      return;
    }

    RemovedEntryLister removedEntryLister = profile.getRemovedEntryLister();

    if (removedEntryLister == null)
    {
      return;
    }

    urls.addAll(VCSHashURL.convertFromURLs(Arrays.asList(removedEntryLister.listRemovedEntries(directoryUrl))));
  }

  private static final Log LOG = new Log("vcs");

  private void filterByProtocol(Collection<VCSHashURL> urls)
    throws Exception
  {
    Iterator<VCSHashURL> itr = urls.iterator();

    while (itr.hasNext()
           && isAlive())
    {
      VCSHashURL url = itr.next();

      if (!_changeList.getItemURLFilter().accept(url.getURL()))
      {
        LOG.trace("ChangeList: Ignoring URL: " + url);
        itr.remove();
      }
    }
  }

  protected void filterByStatus(Collection<VCSHashURL> urls)
    throws Exception
  {
    final ChangeListWindow.ScopeFilter scopeFilter = (ChangeListWindow.ScopeFilter)getChangeList().getScopeFilter();
    // A missing scope filter is treated as unscoped.
    filterByStatus(urls, (scopeFilter == null ? false : scopeFilter.isScoped()));
  }
  
  protected void filterByStatus(Collection<VCSHashURL> urls, boolean applyScope)
    throws Exception
  {
    if (_changeList.isExcludeDirectories())
    {
      Iterator<VCSHashURL> itr = urls.iterator();

      while (itr.hasNext())
      {
        // Ignore folders.
        if (URLFileSystem.isDirectoryPath(itr.next().getURL()))
        {
          itr.remove();
        }
      }
    }

    // Apply the scope filter.
    if (applyScope)
    {
      final ChangeListWindow.ScopeFilter scopeFilter = (ChangeListWindow.ScopeFilter)_changeList.getScopeFilter();

      if (scopeFilter != null)
      {
        // The scope filter's cache is cleared on each pass, so acceptance reflects the current
        // scope.
        scopeFilter.clearCache();

        Iterator<VCSHashURL> itr = urls.iterator();

        while (itr.hasNext())
        {
          if (!scopeFilter.accept(itr.next().getURL()))
          {
            itr.remove();
          }
        }
      }
    }
    
    if (!overridesFilterByStatus())
    {
      // Pare down the list of URLs by querying status cache.  Do this in chunks.
      filterByStatusImpl(urls);
    }
  }
  
  private final void filterByStatusImpl(Collection<VCSHashURL> urls)
    throws Exception
  {
    // URLs are sent to the status cache in chunks of getBatchCount(). For example, 25 URLs with a
    // batch of 10 make three calls of 10, 10 and 5. urlStatuses ends up in the same order as urls.
    LinkedList<VCSHashURL> urls0 = new LinkedList(urls);
    Collection<VCSHashURL> urls1 = new ArrayList();
    ArrayList urlStatuses = new ArrayList();

    int batchCount = getBatchCount();

    while (!urls0.isEmpty()
           && isAlive())
    {
      for (int i = 0; (i < batchCount) && !urls0.isEmpty(); i++)
      {
        urls1.add(urls0.removeFirst());
      }

      urlStatuses.addAll(Arrays.asList(getStatuses(VCSHashURL.convertToURLs(
                                                     urls1).toArray(new URL[0]))));
      urls1.clear();
    }

    // If the queue was stopped during batching, urls is returned unfiltered and the caller's
    // isAlive() check discards the work.
    if (!isAlive())
    {
      return;
    }

    Collection displayStatuses = (_changeList.getVisibleStatuses() != null) ? Arrays.asList(_changeList.getVisibleStatuses())
                                                                            : null;

    Collection  filterStatuses = (_changeList.getFilterStatuses() != null) ? Arrays.asList(_changeList.getFilterStatuses())
                                                                           : null;

    // i indexes urlStatuses in parallel with the iteration over urls. It advances for null URLs
    // too, so the two stay aligned.
    int   i = 0;

    for (Iterator<VCSHashURL> itr = urls.iterator(); itr.hasNext(); i++)
    {
      // Skip null URLs.
      VCSHashURL url = itr.next();
      if (url != null)
      {
        // A URL must pass both the visible and the filter statuses. A null status list means no
        // filtering on that list.
        if ((displayStatuses != null) && !displayStatuses.contains(urlStatuses.get(i)))
        {
          itr.remove();
        }
        // Drop URLs whose status is not among the filter statuses.
        else if ((filterStatuses != null) && !filterStatuses.contains(urlStatuses
                                                                      .get(i)))
        {
          itr.remove();
        }
      }
    }
  }

  private final Object[] getStatuses(URL[] urls)
    throws Exception
  {
     // The policy status cache takes precedence. With neither cache set, the IllegalStateException
     // ends this event, and processEvents prints it and continues.
     if (_changeList.getPolicyStatusCache() != null)
     {
       return _changeList.getPolicyStatusCache().get(urls);
     }
     else if (_changeList.getStatusCache() != null)
     {
       return _changeList.getStatusCache().getValues(urls);
     }
     throw new IllegalStateException();
  }

  /**
   * Return the number of URLs to be processed at a time.
   */
  protected int getBatchCount()
  {
    return 10;
  }

  protected void processOverlayChange(ChangeListEvent cle)
    throws Exception
  {
    // The filter is used to prune spurious events.
    // If some displayed URL is in the URL list, update the overlay.

    final URLFilter filter;

    // If the event carries URLs, match them exactly.

    if (cle.getURLs() != null)
    {
      filter = StatusCacheUtil.createDepthFilter(cle.getURLs(),
                                                 Depth.EMPTY);
    }
    // Otherwise, we have a status cache event with a depth.
    else
    {
      filter = StatusCacheUtil.createDepthFilter(cle.getStatusCacheEvent().getURLs(),
                                                 cle.getStatusCacheEvent().getDepth());
    }

    final VCSOverlayItemProducer overlayItemProducer = _changeList.getOverlayItemProducer();

    if (overlayItemProducer == null)
    {
      return;
    }

    // The model is read on the event thread. Overlays are fetched on a SwingWorker background
    // thread and applied in done(), which runs on the event thread again.
    EventQueue.invokeLater(new Runnable()
      {
        public void run()
        {
          // urls and items are parallel lists. overlayItems[i] is applied to items.get(i), so the
          // producer must return one item per URL in the same order.
          final List<URL>                urls  = new ArrayList<>();
          final List<ChangeListItem> items = new ArrayList<>();

          for (int i = 0; i < _changeList.getModel().getCount(); i++)
          {
            ChangeListItem changeListItem =
              (ChangeListItem)_changeList.getModel().getItem(i);

            if (filter.accept(changeListItem.getURL()))
            {
              urls.add(changeListItem.getURL());
              items.add(changeListItem);
            }
          }

          SwingWorker<VCSOverlayItem[], Object> worker =
            new SwingWorker<VCSOverlayItem[], Object>()
          {
            @Override
            public VCSOverlayItem[] doInBackground()
              throws Exception
            {
              return overlayItemProducer.getOverlayItems(urls.toArray(new URL[0]));
            }

            @Override
            public void done()
            {
              try
              {
                VCSOverlayItem[] overlayItems = get();

                for (int i = 0; i < urls.size(); i++)
                {
                  items.get(i).setOverlay(overlayItems[i].getOverlay());
                  _changeList.getModel().update(Collections.singleton(items.get(i)));
                }
              }
              catch (Exception e)
              {
                FeedbackManager.reportException(e);
              }
            }
          };

          worker.execute();
        }
      });
  }

  void start()
  {
    Runnable eventLoopTask = new Runnable()
    {
      public void run()
      {
        try
        {
          eventLoop();
        }
        catch (InterruptedException ie)
        {
          Assert.printStackTrace(ie);
        }

        // Mark this queue as no longer alive.
        _alive = false;
        cancelListProjects();
      }
    };

    synchronized (this)
    {
      _thread = new Thread(eventLoopTask,
                           "ChangeListEventQueue " + _changeList.getWindowId());
      // Minimum priority keeps background listing from competing with the UI thread.
      _thread.setPriority(Thread.MIN_PRIORITY);
      _alive = true;

      _thread.start();
    }
  }

  void stop()
  {
    synchronized (this)
    {
      // setAlive(false) also wakes the event thread out of awaitEvents() so it can exit.
      setAlive(false);
      cancelListProjects();
      _thread = null;
    }
  }

  private synchronized void setAlive(boolean alive)
  {
    _alive = alive;
    // Wake up the event thread, so it can exit.
    notifyAll();
  }

  private synchronized void cancelListProjects()
  {
    synchronized (this)
    {
      // _cancellable is null when no listing is in progress.
      if (_cancellable != null)
      {
        _cancellable.cancel();
      }

      _cancellable = null;
    }
  }

  private void processEvents()
    throws InterruptedException
  {
    while (!isEmpty())
    {
      if (!isAlive())
      {
        return;
      }

      ChangeListEvent cle = dequeue();

      // Curtailed events are dropped without processing or any listener notification.
      if (cle.isCurtailed())
      {
        continue;
      }

      LOG.trace("ChangeList: Processing " + cle);

      try
      {
        // Listeners hear "dispatched" before processing and "processed" after it. If processEvent
        // throws, "processed" is not fired.
        fireEventDispatched(cle);

        processEvent(cle);

        fireEventProcessed(cle);
      }
      catch (InterruptedException ie)
      {
        throw ie;
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  private synchronized void fireEventDispatched(ChangeListEvent cle)
  {
    if (_eventListeners.size() <= 0)
    {
      return;
    }

    // Listeners are called from a snapshot, newest first. They run while this queue's monitor is
    // held, so enqueue() from other threads waits until they return.
    ChangeListEventListener[] listeners = _eventListeners.toArray(new ChangeListEventListener[0]);

    // Iterate in reverse.

    for (int i = listeners.length - 1; i >= 0; i--)
    {
      listeners[i].eventDispatched(cle);
    }
  }

  private synchronized void fireEventProcessed(ChangeListEvent cle)
  {
    if (_eventListeners.size() <= 0)
    {
      return;
    }

    ChangeListEventListener[] listeners = _eventListeners.toArray(new ChangeListEventListener[0]);

    // Iterate in reverse.

    for (int i = listeners.length - 1; i >= 0; i--)
    {
      listeners[i].eventProcessed(cle);
    }
  }

  private synchronized ChangeListEvent peekMajorEvent()
  {
    Iterator itr = _queue.iterator();

    while (itr.hasNext())
    {
      ChangeListEvent cle = (ChangeListEvent)itr.next();

      // Requery events are major events.
      if (cle.getKind() == ChangeListEvent.KIND_REQUERY)
      {
        return cle;
      }
    }

    return null;
  }

  private synchronized ChangeListEvent dequeue()
  {
    // Events are taken in FIFO order. Callers check isEmpty() first, because remove(0) throws on
    // an empty list.
    ChangeListEvent event = _queue.remove(0);
    notifyAll();
    return event;
  }

  private synchronized boolean isEmpty()
  {
    return _queue.isEmpty();
  }

  private synchronized void awaitEvents()
    throws InterruptedException
  {
    // The loop re-checks after every wakeup. It exits once an event is enqueued or the queue is
    // stopped.
    while (isEmpty()
           && isAlive())
    {
      wait();
    }
  }

  private void eventLoop()
    throws InterruptedException
  {
    while (true)
    {
      // The busy flag is cleared before each wait, so an idle list never shows as busy.
      setChangeListBusy(false);

      awaitEvents();

      if (!isAlive())
      {
        return;
      }

      // Sleep a while, to see if any more events come.

      Thread.sleep(_updateDelay);

      // If a requery event is queued, mark the list busy.

      ChangeListEvent cle = peekMajorEvent();

      if (cle != null)
      {
        setChangeListBusy(true);
      }

      processEvents();
    }
  }

  /**
   * True if getVCSStatusURLS() is called to determine the URLs to be appended
   * instead of builtin code.
   */
  protected boolean useVCSStatusURLS()
  {
    return false;
  }

  /**
   * Returns the URLs that have a status from the VCS.
   * Override this to use a more efficient VCS-specific method.
   */
  protected Collection<? extends VCSHashURL> getVCSStatusURLS(ChangeListEvent cle)
  {
    return Collections.emptyList();
  }
}
