package oracle.jdeveloper.vcs.spi;

import java.awt.EventQueue;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import oracle.ide.net.URLFilter;
import oracle.ideimpl.vcscore.VersioningCoreUtil;
import oracle.jdeveloper.vcs.cache.URICache;

/**
 * A cache of values by URL. A value missing from the cache is computed once
 * with {@link #getValuesImpl(URL[], Object[])} and kept until it is cleared.
 * URLs that differ only in their reference or query share one entry.
 * <p>
 * Lookups hold the read lock and clears the write lock, so a clear never
 * interleaves with a lookup and the storing of its computed values. After a
 * clear, the cache listeners are called on the clearing thread and the
 * observers, later on the event thread, receive the cleared URL array.
 *
 * @see VCSStatusCache
 */
public abstract class VCSURLBasedCache extends Observable
{
    /**
     * A cached value together with the URL it was stored under.
     */
    private static final class Entry
    {
        private final URL _url;
        private final Object _value;

        private Entry(URL url, Object value)
        {
            _url = url;
            _value = value;
        }
    }

    /**
     * Selects exactly the listed URLs; a clear through it reports them all,
     * cached or not.
     */
    private static final class URLsFilter implements URLFilter
    {
        private final Collection<URI> _keys = new LinkedHashSet<URI>();
        private final URL[] _urls;

        private URLsFilter(URL[] urls)
        {
            _urls = urls;
            for (URL url : normalize(urls))
                _keys.add(URICache.get(url));
        }

        public boolean accept(URL url)
        {
            return _keys.contains(URICache.get(normalize(new URL[] { url })[0]));
        }
    }

    private static final URLFilter ALL = new URLFilter()
    {
        public boolean accept(URL url)
        {
            return true;
        }
    };

    private final Map<URI, Entry> _values = new ConcurrentHashMap<URI, Entry>();

    private final ReadWriteLock _lock = new ReentrantReadWriteLock();

    private final List<VCSURLBasedCacheListener> _listeners =
        new CopyOnWriteArrayList<VCSURLBasedCacheListener>();

    /**
     * For a local cache, the cache it reads misses from and mirrors clears of.
     */
    private VCSURLBasedCache _master;

    private VCSURLBasedCacheListener _masterListener;

    protected VCSURLBasedCache()
    {
    }

    /**
     * Returns the value for the URL, computing and caching it if necessary.
     */
    public Object getValue(URL url) throws Exception
    {
        return getValues(new URL[] { url })[0];
    }

    /**
     * Returns the values for the URLs, in the same order, in an array made by
     * {@link #createValueArray(int)}. Only the missing values are computed,
     * all in one call.
     */
    public Object[] getValues(URL[] urls) throws Exception
    {
        _lock.readLock().lock();
        try
        {
            return getValuesLocked(urls);
        }
        finally
        {
            _lock.readLock().unlock();
        }
    }

    /**
     * Like {@link #getValues(URL[])}, but returns null at once instead of
     * waiting while the cache is being cleared.
     */
    protected final Object[] getValuesIfUnlocked(URL[] urls) throws Exception
    {
        if (!_lock.readLock().tryLock())
            return null;
        try
        {
            return getValuesLocked(urls);
        }
        finally
        {
            _lock.readLock().unlock();
        }
    }

    private Object[] getValuesLocked(URL[] urls) throws Exception
    {
        final URL[] keys = normalize(urls);
        final Object[] values = createValueArray(urls.length);
        final List<Integer> misses = new ArrayList<Integer>();
        for (int i = 0; i < urls.length; i++)
        {
            final Entry entry = _values.get(URICache.get(keys[i]));
            if (entry != null)
                values[i] = entry._value;
            else
                misses.add(i);
        }
        if (misses.isEmpty())
            return values;

        final URL[] missUrls = new URL[misses.size()];
        for (int j = 0; j < missUrls.length; j++)
            missUrls[j] = urls[misses.get(j)];
        final Object[] computed = (_master != null ? _master.getValues(missUrls)
                                                   : getValuesImpl(missUrls));
        for (int j = 0; j < missUrls.length; j++)
        {
            final int i = misses.get(j);
            values[i] = computed[j];
            if (computed[j] != null)
                _values.put(URICache.get(keys[i]), new Entry(keys[i], computed[j]));
        }
        return values;
    }

    /**
     * Computes the values for the URLs without looking at or filling the
     * cache.
     */
    public Object[] getValuesImpl(URL[] urls) throws Exception
    {
        final Object[] values = createValueArray(urls.length);
        getValuesImpl(urls, values);
        return values;
    }

    /**
     * Fills in the value of each URL.
     *
     * @param values the array to fill, made by {@link #createValueArray(int)},
     *               of the same length as <code>urls</code>.
     */
    protected abstract void getValuesImpl(URL[] urls, Object[] values)
        throws Exception;

    /**
     * Returns the array that lookups fill; subclasses return an array of
     * their value type.
     */
    protected Object[] createValueArray(int length)
    {
        return new Object[length];
    }

    /**
     * Clears every value, as an invalidation.
     */
    public void clearValues()
    {
        clearValues(ALL, true);
    }

    protected void clearValue(URL url)
    {
        clearValues(new URL[] { url });
    }

    protected void clearValues(URL[] urls)
    {
        clearValues(new URLsFilter(urls), false);
    }

    /**
     * A null filter clears every value, but not as an invalidation.
     */
    protected void clearValues(URLFilter filter)
    {
        clearValues(filter != null ? filter : ALL, false);
    }

    /**
     * Every clear ends here. Removes the values whose URL the filter accepts,
     * then notifies listeners and observers of the cleared URLs (for a clear
     * of listed URLs, all of them).
     */
    protected void clearValues(URLFilter filter, boolean invalidate)
    {
        final Collection<URL> cleared = new LinkedHashSet<URL>();
        _lock.writeLock().lock();
        try
        {
            for (Iterator<Entry> it = _values.values().iterator(); it.hasNext(); )
            {
                final Entry entry = it.next();
                if (filter.accept(entry._url))
                {
                    it.remove();
                    cleared.add(entry._url);
                }
            }
        }
        finally
        {
            _lock.writeLock().unlock();
        }
        if (filter instanceof URLsFilter)
            cleared.addAll(Arrays.asList(((URLsFilter)filter)._urls));
        final URL[] urls = cleared.toArray(new URL[cleared.size()]);
        final VCSURLBasedCacheEvent e = new VCSURLBasedCacheEvent(this, urls, invalidate);
        for (VCSURLBasedCacheListener l : _listeners)
            l.valuesCleared(e);
        notifyObserversLater(urls);
    }

    /**
     * Returns the URLs of the cached values that the filter accepts.
     */
    protected URL[] searchValues(URLFilter filter)
    {
        final List<URL> found = new ArrayList<URL>();
        for (Entry entry : _values.values())
        {
            if (filter.accept(entry._url))
                found.add(entry._url);
        }
        return found.toArray(new URL[found.size()]);
    }

    /**
     * Stores a value without notifying anyone; null removes the value.
     */
    protected void putValueInternal(URL url, Object value)
    {
        final URL key = normalize(new URL[] { url })[0];
        if (value == null)
            _values.remove(URICache.get(key));
        else
            _values.put(URICache.get(key), new Entry(key, value));
    }

    protected void runUnderWriteLock(Runnable r)
    {
        _lock.writeLock().lock();
        try
        {
            r.run();
        }
        finally
        {
            _lock.writeLock().unlock();
        }
    }

    /**
     * Calls <code>c</code> while no lookup or clear of this cache runs.
     */
    public <T> T callUnderWriteLock(Callable<T> c) throws Exception
    {
        _lock.writeLock().lock();
        try
        {
            return c.call();
        }
        finally
        {
            _lock.writeLock().unlock();
        }
    }

    public void addCacheListener(VCSURLBasedCacheListener l)
    {
        _listeners.add(l);
    }

    public void removeCacheListener(VCSURLBasedCacheListener l)
    {
        _listeners.remove(l);
    }

    /**
     * Returns whether this is a local cache made by {@link #newLocalCache()}.
     */
    public boolean isLocalCache()
    {
        return _master != null;
    }

    /**
     * Returns a local cache in front of this one: it takes missing values
     * from this cache and drops its own when this cache is cleared, until
     * {@link #dispose()}. A local cache is its own local cache.
     */
    public VCSURLBasedCache newLocalCache()
    {
        if (isLocalCache())
            return this;
        final VCSURLBasedCache master = this;
        final VCSURLBasedCache local = new VCSURLBasedCache()
        {
            @Override
            protected void getValuesImpl(URL[] urls, Object[] values) throws Exception
            {
                Object[] computed = master.getValuesImpl(urls);
                System.arraycopy(computed, 0, values, 0, values.length);
            }

            @Override
            protected Object[] createValueArray(int length)
            {
                return master.createValueArray(length);
            }
        };
        local.attachMaster(this);
        return local;
    }

    /**
     * Makes this cache a local cache of <code>master</code>.
     */
    final void attachMaster(VCSURLBasedCache master)
    {
        _master = master;
        _masterListener = new VCSURLBasedCacheListener()
        {
            @Override
            public void valuesCleared(VCSURLBasedCacheEvent e)
            {
                if (e.isInvalidate())
                    clearValues();
                else
                    clearValues(e.getURLs());
            }
        };
        master.addCacheListener(_masterListener);
    }

    /**
     * Detaches a local cache from its master; does nothing for other caches.
     */
    public void dispose()
    {
        if (_master != null)
            _master.removeCacheListener(_masterListener);
    }

    private void notifyObserversLater(final URL[] urls)
    {
        EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                setChanged();
                notifyObservers(urls);
            }
        });
    }

    private static URL[] normalize(URL[] urls)
    {
        return VersioningCoreUtil.removeRefAndQueryParts(urls);
    }
}
