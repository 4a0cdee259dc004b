/*
 * Bounded, URI-keyed cache of per-URL values that fills misses in batches from the subclass's
 * getNatively and reports clears. Lookups hold the read side of an invalidation lock and clears
 * hold the write side, so a clear waits for lookups in progress. After a clear,
 * StatusCacheListeners are called synchronously on the clearing thread, and Observers receive the
 * same StatusCacheEvent later on the Swing event thread. Subclasses can add per-URL locking
 * through getLocks, lock and unlock, and can wrap lookups through maybeCallSynchronized.
 */
package oracle.jdeveloper.vcs.cache;

import java.awt.EventQueue;
import java.lang.reflect.Array;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import oracle.ide.feedback.FeedbackManager;
import oracle.ide.net.URLFilter;
import oracle.ideimpl.vcscore.VersioningCoreUtil;
import oracle.javatools.util.Maps;

/**
 <p>An abstract StatusCache.</p>
 */
public abstract class StatusCache<V> extends Observable
    implements StatusCacheBridge<V> {
    /**
     * Bound passed to createCache for the number of cached entries.
     */
    static final int CACHE_SIZE = 5000;

    protected final Class<V> _valueType;

    private final Map<URI, V> _cache;

    /**
     * A lazily instantiated list.
     */
    private Collection<StatusCacheListener> _listeners;

    /**
     * Raised when a non-blocking lookup cannot take its locks; getEDT catches it and falls back to
     * an uncached native fetch.
     */
    private static final class ConcurrentGetException extends Exception { }

    /**
     * Many lookups can share the read lock at once, while invalidate and clear need the exclusive
     * write lock.
     */
    protected final ReadWriteLock _invalidationLock =
        new ReentrantReadWriteLock();

    @SuppressWarnings("oracle.jdeveloper.java.potential-memory-leak")
    public StatusCache(Class<V> valueType) {
        _valueType = valueType;
        _cache = createCache(CACHE_SIZE);
    }

    /**
     * Synchronized because several lookups can run at once under the shared read lock.
     */
    protected Map<URI, V> createCache(int bound) {
        return Collections.synchronizedMap(new Maps.CacheMap(bound,
                                                       Maps.CacheMap.NOT_CANONICAL));
    }

    @Override
    public final V get(URL url) throws Exception {
        return get(new URL[] {url})[0];
    }

    @Override
    public final V[] get(final URL[] urls) throws Exception {
        return _get(urls, true);
    }

    /**
     * With blocking false, _get2 returns null instead of waiting when the per-URL locks are busy.
     */
    private final V[] _get(final URL[] urls, final boolean blocking) throws Exception {
        if (_invalidationLock != null)
            _invalidationLock.readLock().lock();
        try {
            return (V[])maybeCallSynchronized(
                       new Callable<V[]>() {
                public final V[] call() throws Exception {
                    return _get2(urls, blocking);
                }
            }, blocking);
        } finally {
            if (_invalidationLock != null)
                _invalidationLock.readLock().unlock();
        }
    }

    /**
     * Marks each URL whose cached value is null, fetches only those in one batch, and merges the
     * results back by position. Example: for urls [a,b,c] with only b cached, bits is {0,2} and
     * urls2 is [a,c]; afterwards values2[0] goes to values[0] and values2[1] to values[2].
     */
    private final V[] _get2(URL[] urls, boolean blocking) throws Exception {
        final BitSet bits = new BitSet(urls.length);
        final Lock[] locks = getLocks(urls);
        if (!lock(locks, blocking))
            return null;
        try {
            final V[] values = getCachedValues(urls);
            for (int i = 0; i < urls.length; i++)
                bits.set(i, values[i] == null);
            if (bits.isEmpty())
                return values;
            final int n = bits.cardinality();
            final URL[] urls2 = new URL[n];
            final V[] values2 = createValueArray(n);
            for (int i = 0, j = 0; i < urls.length; i++) {
                // bits.length() is one past the highest set bit, so every index at or beyond it is
                // cached, and its lock is released before the fetch.
                if (i < bits.length() && bits.get(i))
                    urls2[j++] = urls[i];
                if (i >= bits.length() || !bits.get(i))
                    unlock(locks, i);
            }
            _get3(urls2, values2);
            // Fetched values are stored even when null; since a null lookup counts as a miss, such
            // a URL is fetched again next time.
            populateCachedValues(urls2, values2);
            for (int j = 0, i = 0; i < bits.length(); i++)
                if (bits.get(i))
                    values[i] = values2[j++];
            return values;
        } finally {
            unlock(locks);
        }
    }

    /**
     <p>Simply call getNatively().</p>
     */
    protected void _get3(URL[] urls, V[] values) throws Exception {
        getNatively(urls, values);
    }

    /**
     <p>By default simply calls <code>c</code>.</p>
     */
    protected <T> T maybeCallSynchronized(Callable<T> c,
                                          boolean blocking) throws Exception {
        return (T)c.call();
    }

    /**
     * The default hooks do no locking: they return no locks, lock always succeeds, and both
     * unlocks do nothing.
     */
    protected Lock[] getLocks(URL[] urls) { return null; }

    protected boolean lock(Lock[] locks, boolean blocking) { return true; }

    protected void unlock(Lock[] locks) {}

    protected void unlock(Lock[] locks, int i) {}

    @Override
    public final V getEDT(URL url) throws Exception {
        return getEDT(new URL[] {url})[0];
    }

    /**
     * Tries a non-blocking cached lookup first; if the locks are busy, the values are fetched
     * natively so the event thread does not wait.
     */
    @Override
    public final V[] getEDT(URL[] urls) throws Exception {
        try {
            return getOrFail(urls);
        } catch (ConcurrentGetException cge) {
            // we can't block
            return getAsynchronously(urls);
        }
    }

    private final V[] getOrFail(URL[] urls) throws
        ConcurrentGetException, Exception {
        final V[] values = _get(urls, false);
        if (values == null)
            throw new ConcurrentGetException();
        return values;
    }

    /**
     * These values are not cached and are read without the invalidation lock.
     */
    private final V[] getAsynchronously(URL[] urls) throws Exception {
        final V[] values = createValueArray(urls.length);
        getNatively(urls, values);
        return values;
    }

    @SuppressWarnings("unchecked")
    private final V[] createValueArray(int length) {
        // A generic array cannot be created directly, so the runtime value type builds it.
        return (V[])Array.newInstance(_valueType, length);
    }

    /**
     <p>These statuses are <b>not</b> cached.</p>
     */
    protected abstract void getNatively(URL[] urls, V[] statuses) throws Exception;

    /**
     * Empties the whole map, then notifies listeners after the write lock is released; the event
     * has null URLs and depth, and invalidate set to true.
     */
    @Override
    public final void invalidate() {
        if (_invalidationLock != null)
            _invalidationLock.writeLock().lock();
        try {
            _cache.clear();
        } finally {
            if (_invalidationLock != null)
                _invalidationLock.writeLock().unlock();
            notifyOnClear(null, null, true);
        }
    }

    @Override
    public final void clear() {
        invalidate();
    }

    @Override
    public final void clear(URL url) {
        clear(new URL[] {url});
    }

    @Override
    public final void clear(URL[] urls) {
        clear(urls, (Depth)null);
    }

    /**
     * Removes each URL's own entry; for IMMEDIATES or INFINITY it then scans every key and drops
     * those the depth filter accepts. A null depth means EMPTY. A key that cannot be turned into a
     * URL ends the scan, and the error is reported.
     */
    public final void clear(URL[] urls, Depth depth) {
        if (_invalidationLock != null)
            _invalidationLock.writeLock().lock();
        try {
            for (URL url : urls)
                _cache.remove(URICache.get(url));
            if (depth == null)
                depth = Depth.EMPTY;
            if (depth != Depth.EMPTY) {
                URLFilter filter =
                    StatusCacheUtil.createDepthFilter(urls, depth);
                try {
                    for (Iterator<URI> itr = _cache.keySet().iterator();
                         itr.hasNext(); ) {
                        final URI uri = itr.next();
                        if (filter.accept(uri.toURL()))
                            itr.remove();
                    }
                } catch (MalformedURLException murle) {
                    FeedbackManager.reportException(murle);
                }
            }
        } finally {
            if (_invalidationLock != null)
                _invalidationLock.writeLock().unlock();
            notifyOnClear(urls, depth, false);
        }
    }

    /**
     * Listeners are called on this thread before returning. Observers are called later on the
     * event thread, where setChanged must come before notifyObservers or Observable sends nothing.
     */
    private final void notifyOnClear(final URL[] urls, final Depth depth,
                                     final boolean invalidate) {
        final StatusCacheEvent e = new StatusCacheEvent(this, urls, depth,
                                                        invalidate);
        fireValuesCleared(e);
        EventQueue.invokeLater(new Runnable() {
            public final void run() {
                setChanged();
                notifyObservers(e);
            }
        });
    }

    /**
     * The listener list is created on the first add and is guarded by this object's monitor.
     */
    public final synchronized void
        addCacheListener(StatusCacheListener l) {
        if (_listeners == null)
            _listeners = new ArrayList<StatusCacheListener>();
        _listeners.add(l);
    }

    public final synchronized void
        removeCacheListener(StatusCacheListener l) {
        if (_listeners != null)
            _listeners.remove(l);
    }

    private final void fireValuesCleared(StatusCacheEvent e) {
        final StatusCacheListener[] listeners;
        synchronized (this) {
            if (_listeners == null)
                return;
            // The listeners are copied under the monitor and called outside it, so a listener may
            // add or remove listeners during the callback.
            listeners = _listeners.toArray(new StatusCacheListener[0]);
        }
        for (StatusCacheListener l : listeners)
            l.statusesCleared(e);
    }

    @Override
    public abstract LocalStatusCache<V> newLocalCache();

    public boolean isLocalCache() { return false; }

    /**
     <p>If any of <code>urls</code> is currently not mapped to a value, then the
     i<super>th</super> value in the returned array will be <code>null</code>.
     </p>
     */
    private final V[] getCachedValues(URL[] urls) {
        // Ref and query parts are stripped first, so URLs that differ only in those parts share
        // one entry.
        urls = VersioningCoreUtil.removeRefAndQueryParts(urls);
        final V[] values = createValueArray(urls.length);
        for (int i = 0; i < urls.length; i++)
            values[i] = getValueInternal(urls[i]);
        return values;
    }

    private final V getValueInternal(URL url) {
        return _cache.get(URICache.get(url));
    }

    private final void putValueInternal(URL url, V value) {
        _cache.put(URICache.get(url), value);
    }

    private final void populateCachedValues(URL[] urls, V[] values) {
        urls = VersioningCoreUtil.removeRefAndQueryParts(urls);
        for (int i = 0; i < urls.length; i++)
            putValueInternal(urls[i], values[i]);
    }

    public ReadWriteLock getInvalidationLock() {
        return _invalidationLock;
    }
}
