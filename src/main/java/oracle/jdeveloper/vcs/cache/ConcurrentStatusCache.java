/*
 * Creates local caches that never copy values from this master: each one answers mustFetch with
 * true, so misses are fetched natively through the master and kept in the local cache.
 */
package oracle.jdeveloper.vcs.cache;

/**
 <p>A status cache whose local caches always fetch their values.</p>
 */
public abstract class ConcurrentStatusCache<V> extends StatusCache<V> {
    @SuppressWarnings("oracle.jdeveloper.java.potential-memory-leak")
    public ConcurrentStatusCache(Class<V> valueType) {
        super(valueType);
    }

    @Override
    public final LocalStatusCache<V> newLocalCache() {
        return new LocalStatusCache<V>(_valueType, this) {
            @Override
            protected boolean mustFetch() {
                return true;
            }
        };
    }
}
