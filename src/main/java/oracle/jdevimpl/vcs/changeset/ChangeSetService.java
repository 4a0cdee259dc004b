/*
 * Runs change-set bookkeeping on one low-priority daemon thread that is fed by a queue. Each
 * version system passed to update gets listeners on its status caches, and these listeners enqueue
 * events when cached statuses are cleared or recached; the thread is started if it is not running.
 * The loop waits for events, sleeps for half a second, then drains the queue. For each batch of
 * URLs it sends a PENDING ChangeSetUpdate for the URLs the adapter counts as changed and a
 * COMMITTED one for the rest. A counter of unfinished events backs isQueueBusy, and the static
 * mutex is notified whenever the queue drains.
 */
package oracle.jdevimpl.vcs.changeset;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import oracle.ide.feedback.FeedbackManager;
import oracle.ide.util.Assert;
import oracle.ide.vcs.VCSRegistry;
import oracle.jdeveloper.vcs.cache.Depth;
import oracle.jdeveloper.vcs.cache.StatusCacheBridge;
import oracle.jdeveloper.vcs.cache.StatusCacheEvent;
import oracle.jdeveloper.vcs.cache.StatusCacheListener;
import oracle.jdeveloper.vcs.changeset.ChangeSetAdapter;
import oracle.jdeveloper.vcs.changeset.ChangeSetException;
import oracle.jdeveloper.vcs.changeset.ChangeSetRegistry;
import oracle.jdeveloper.vcs.changeset.ChangeSetUpdate;
import oracle.jdeveloper.vcs.spi.VCSEventBus;
import oracle.jdeveloper.vcs.spi.VCSExtension;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSURLBasedCacheEvent;
import oracle.jdeveloper.vcs.spi.VCSURLBasedCacheListener;
import oracle.jdevimpl.vcs.util.FileSystemLister;
import oracle.jdevimpl.vcs.util.ProfileFileSystemLister;

/**
 * <p>The service which manages backgrounds tasks for change sets.</p>
 */
public final class ChangeSetService
  implements Observer
{
  /**
   * This lock is static and is used only for drain notifications. Code that obtains it through
   * getQueueMutex can wait on it and then recheck isQueueBusy.
   */
  private static final Object _mutex = new Object();

  /**
   * The flag is true from start until the loop thread finishes. While it is false, the cache
   * listeners drop their events and fireChangesCommitted runs its work on a thread of its own.
   */
  private boolean _alive = false;

  /**
   * The counter goes up on enqueue and goes down only after an event has been processed. It
   * therefore stays above zero while the last event is still running, even though the queue itself
   * is already empty.
   */
  private int _count = 0;

  private final List<ServiceEvent> _queue =
    new LinkedList<ServiceEvent>();
  
  private Thread _thread;

  /**
   * The static methods act on this last-constructed instance. Before one exists, isQueueBusy
   * returns false and fireChangesCommitted does nothing.
   */
  private static ChangeSetService _instance;

  /**
   * <p>Creates a new <code>ChangeSetService</code>.</p>
   */
  public ChangeSetService()
  {
    _instance = this;
  }

  public static final Object getQueueMutex()
  {
    return _mutex;
  }

  public static final boolean isQueueBusy()
  {
    return _instance != null && _instance._isQueueBusy();
  }

  private final boolean _isQueueBusy()
  {
    return _count > 0;
  }

  private final void start()
  {
    Runnable r =
      new Runnable() {
        public void run()
        {
          try {
            eventLoop();
          } catch (InterruptedException ie) {
            Assert.printStackTrace(ie);
          }

          // The flag is cleared on every way out of the loop, interruption included, so the next
          // call to update starts a new thread.
          _alive = false;
        }
      };

    synchronized (this) {

      _thread = new Thread(r, "ChangeSetService");
      // The thread is a daemon, so it does not keep the JVM running at exit.
      _thread.setDaemon(true);
      _thread.setPriority(Thread.MIN_PRIORITY);

      _alive = true;

      _thread.start();
    }
  }

  private synchronized void enqueue
    (ServiceEvent se)
  {
    _queue.add(se);

    _count++;

    // The notification wakes the loop thread if it is blocked in awaitEvents.
    notifyAll();
  }

  private synchronized void awaitEvents() throws InterruptedException
  {
    // The wait sits inside a loop so that the thread rechecks after every wake-up. It also stops
    // waiting once the service is no longer alive.
    while (isEmpty() && isAlive())

      wait();
  }

  private synchronized ServiceEvent dequeue()
  {
    ServiceEvent result = _queue.remove(0);

    notifyAll();

    return result;
  }

  private synchronized boolean isEmpty()
  {
    return _queue.isEmpty();
  }

  /**
   * <p>Performs the event loop.</p>
   */
  private void eventLoop() throws InterruptedException
  {
    while (true) {

      awaitEvents();

      if (!isAlive())

        return;

      // Events that arrive during this pause are handled in the same drain as the event that woke
      // the loop.
      Thread.sleep(500);

      processEvents();
    }
  }

  private void processEvents() throws InterruptedException
  {
    while (!isEmpty()) {

      if (!isAlive())

        return;

      ServiceEvent se = dequeue();

      try {

        processEvent(se);

      } catch (InterruptedException ie) {

        // An interruption is rethrown to end the loop. Any other failure is printed, and
        // processing moves on to the next event.
        throw ie;

      } catch (Exception e) {

        e.printStackTrace();
      }

      // The counter is decremented after every event, including failed ones, because both catch
      // branches that do not rethrow fall through to this line.
      synchronized (this) { _count--; }
    }

    // Wake up anyone waiting for the queue to drain.
    synchronized (_mutex) {

      _mutex.notifyAll();
    }
  }

  /**
   * There are three event kinds. A runnable is simply run. URL events are checked at Depth.EMPTY.
   * For a policy-cache event, ProfileFileSystemLister lists the event's URLs as files and
   * directories at the event's depth, and the result is checked at that same depth. Events for an
   * id that is not a VCSExtension, or that has no adapter, are dropped.
   */
  protected void processEvent
    (ServiceEvent se) throws Exception
  {
    if (se.getRunnable() != null) {

      se.getRunnable().run();

      return;
    }

    Object vcs = VCSRegistry.lookup(se.getSystemId());

    if (!(vcs instanceof VCSExtension)) {

      return;
    }

    ChangeSetAdapter csAdapter =
      ChangeSetRegistry.lookup(se.getSystemId());

    if (csAdapter == null) {

      return;
    }

    // This case is reached only when an event was built with a null runnable, null URLs, or a null
    // cache event.
    if (se.getURLs() == null && se.getStatusCacheEvent() == null) {

      throw new IllegalStateException();
    }

    if (se.getURLs() != null) {

      handleChanges(se.getSystemId(), se.getURLs(), Depth.EMPTY);

      return;
    }

    StatusCacheEvent sce = se.getStatusCacheEvent();

    // Invalidation events are skipped here, which matches how the URL-cache listener filters them.
    if (sce.isInvalidate()) {

      return;
    }

    URL[] urls =
    new ProfileFileSystemLister(se.getSystemId()).listFiles
      (sce.getURLs(), FileSystemLister.ListMode.FILES_AND_DIRECTORIES, sce.getDepth(), null).toArray
        (new URL[0]);

    handleChanges(se.getSystemId(), urls, sce.getDepth());
  }

  private final boolean isAlive()
  {
    return _alive;
  }

  /**
   * If the thread is alive, the work is queued behind any pending events. Otherwise a one-off
   * thread runs it, so the commit is still handled when no loop is running.
   */
  public static final void fireChangesCommitted
    (final String vcsId, final URL[] urls, final Depth depth)
  {
    if (_instance != null) {

      _instance._fireChangesCommitted(vcsId, urls, depth);
    }
  }

  private final void _fireChangesCommitted
    (final String vcsId, final URL[] urls, final Depth depth)
  {
    Runnable r =
      new Runnable() {
        public final void run()
        {
          handleChanges(vcsId, urls, depth);
        }
      };

    if (isAlive()) {

      enqueue(new ServiceEvent(r));

    } else {

      Thread thread = new Thread(r, "ChangeSetService Commit");
      thread.setPriority(Thread.MIN_PRIORITY);

      thread.start();
    }
  }

  /**
   * Statuses are fetched for all URLs in one call, and statuses[i] is read for urls[i], so
   * getStatus must return one entry per URL in the same order. Example: for URLs a and b where
   * only a is changed, the method sends PENDING {a} and then COMMITTED {b}. Each message is sent
   * only when its group is non-empty.
   */
  private final void handleChanges
    (String vcsId, URL[] urls, Depth depth)
  {
    Object vcs = VCSRegistry.lookup(vcsId);

    if (!(vcs instanceof VCSExtension)) {

      return;
    }

    StatusCacheBridge<VCSStatus> cache =
      ((VCSExtension) vcs).getStatusCacheBridge();

    if (cache == null) {

      return;
    }

    ChangeSetAdapter adapter = ChangeSetRegistry.lookup(vcsId);

    if (adapter == null) {

      return;
    }

    try {
      List<URL> urls0 = Arrays.asList(urls);
      VCSStatus[] statuses = ((VCSExtension) vcs).getStatus(urls0.toArray(new URL[  urls0.size()]));

      Collection<URL> changedUrls = new ArrayList<URL>();
      Collection<URL> unchangedUrls = new ArrayList<URL>();
      for (int i = 0 ;i < urls0.size() ; i++) {
        if (!adapter.isChanged(statuses[i]))
          unchangedUrls.add(urls0.get(i));
        else
          changedUrls.add(urls0.get(i));
      }
      if (!changedUrls.isEmpty()) {
        VCSEventBus.send(new ChangeSetUpdate(vcsId, changedUrls.toArray(new URL[
                                                                                changedUrls.size()]),
                                             ChangeSetUpdate.PENDING));
      }
      if (!unchangedUrls.isEmpty()) {
        VCSEventBus.send(new ChangeSetUpdate(vcsId,
                                             unchangedUrls.toArray(new URL[
                                                                           unchangedUrls.size()]),
                                             ChangeSetUpdate.COMMITTED));
      }
    } catch (ChangeSetException cse) {
      FeedbackManager.reportException(cse);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only a VCSExtension argument is handled. A listener is added for each status cache that
   * exists, and the thread is started only if at least one cache exists.
   */
  public void update
    (Observable o, Object arg)
  {
    if (!(arg instanceof VCSExtension)) {
      return;
    }
    VCSExtension vcs = (VCSExtension) arg;
    if (vcs.getStatusCache() != null || vcs.getPolicyStatusCache() != null) {
      final String id = vcs.getId();
      if (vcs.getStatusCache() != null) {

        vcs.getStatusCache().addCacheListener
          (new VCSURLBasedCacheListener() {
               public final void valuesCleared
                 (VCSURLBasedCacheEvent e)
               {
                 // Cache events that arrive before start, or after the loop has ended, are dropped
                 // instead of queued.
                 if (!isAlive()) {
                   return;
                 }
                 if (!e.isInvalidate()) {
                   enqueue(new ServiceEvent(e.getURLs(), id));
                 }
               }
               public void valueRecached
                 (VCSURLBasedCacheEvent e)
               {
                 if (!isAlive()) {
                   return;
                 }
                 // For a recache, only the new URL is queued for checking.
                 enqueue(new ServiceEvent(new URL[] {e.getNewURL()}, id));
               }
             });
      }
      if (vcs.getPolicyStatusCache() != null) {
        vcs.getPolicyStatusCache().addCacheListener
          (new StatusCacheListener() {
               public final void statusesCleared(StatusCacheEvent e)
               {
                 if (!isAlive()) {
                   return;
                 }
                 enqueue(new ServiceEvent(e, id));
               }
             });
      }

      if (!isAlive()) {

        start();
      }
    }
  }

  /**
   * Each event sets exactly one of URLs, runnable, or cache event. Every kind except the runnable
   * also carries the system id used to find the extension and its adapter.
   */
  private class ServiceEvent
  {
    private final URL[] _urls;

    private final String _systemId;

    private final Runnable _r;

    private final StatusCacheEvent _sce;

    ServiceEvent
      (URL[] urls, String systemId)
    {
      _urls = urls;
      _systemId = systemId;
      _r = null;
      _sce = null;
    }

    ServiceEvent
      (Runnable r)
    {
      _urls = null;
      _systemId = null;
      _r = r;
      _sce = null;
    }

    ServiceEvent
      (StatusCacheEvent sce, String systemId)
    {
      _urls = null;
      _systemId = systemId;
      _r = null;
      _sce = sce;
    }

    final URL[] getURLs()
    {
      return _urls;
    }

    final String getSystemId()
    {
      return _systemId;
    }

    final Runnable getRunnable()
    {
      return _r;
    }

    final StatusCacheEvent getStatusCacheEvent()
    {
      return _sce;
    }

    /**
     * A runnable event prints its system id as null, and the cache-event field is never included
     * in the text.
     */
    public String toString()
    {
      StringBuilder sb = new StringBuilder();

      sb.append("ServiceEvent: ");
      sb.append(_systemId);
      sb.append(": ");

      if (_r != null)

        sb.append("(runnable) ");

      if (_urls != null)

        sb.append(Arrays.asList(_urls).toString());

      return sb.toString();
    }
  }
}
