/*
 * Per-client cache layered over a master StatusCache. It keeps its own bounded map and mirrors the
 * master's invalidations and clears through a listener registered at construction. Missing values
 * are copied from the master, or fetched natively through the master when sharing is off or
 * mustFetch is true. dispose detaches that listener from the master.
 */
package oracle.jdeveloper.vcs.cache;

import java.net.URI;
import java.net.URL;
import java.util.Map;

import oracle.javatools.util.Maps;

/**
 <p>A LocalStatusCache.</p>
 */
public class LocalStatusCache<V> extends StatusCache<V> {
    private final StatusCache<V> _masterCache;

    private final StatusCacheListener _l =
        new StatusCacheListener() {
            @Override
            public final void statusesCleared(StatusCacheEvent e) {
                if (e.isInvalidate())
                    invalidate();
                else
                    clear(e.getURLs(), e.getDepth());
            }
        };

    private boolean _canShare = true;

    @SuppressWarnings("oracle.jdeveloper.java.potential-memory-leak")
    LocalStatusCache(Class<V> valueType, StatusCache<V> master) {
        super(valueType);
        _masterCache = master;
        _masterCache.addCacheListener(_l);
    }

    public final StatusCache<V> getMasterCache() {
        return _masterCache;
    }

    @Override
    protected final Map<URI, V> createCache(int bound) {
        return new Maps.CacheMap(bound, Maps.CacheMap.NOT_CANONICAL);
    }

    @Override
    protected void _get3(URL[] urls, V[] values) throws Exception {
        // Called only for URLs missing locally. When sharing is on, the master's get fills and
        // caches them on its side too, and the results are copied in the same order.
        if (_canShare && !mustFetch()) {
            V[] values2 = _masterCache.get(urls);
            System.arraycopy(values2, 0, values, 0, values.length);
        } else
            super._get3(urls, values);
    }

    @Override
    protected final void getNatively(URL[] urls, V[] statuses) throws Exception {
        _masterCache.getNatively(urls, statuses);
    }

    public final void dispose() {
        _masterCache.removeCacheListener(_l);
    }

    @Override
    public final LocalStatusCache<V> newLocalCache() {
        // Already local, so it returns itself instead of adding another layer.
        return this;
    }

    @Override
    public final boolean isLocalCache() {
        return true;
    }

    // whether values are fetched rather than taken from the master cache
    protected boolean mustFetch() {
        return false;
    }

    /**
     * Until reshare is called, misses bypass the master's cached values.
     */
    public final void unshare() {
        _canShare = false;
    }

    public final void reshare() {
        _canShare = true;
    }
}
