package oracle.jdeveloper.vcs.cache;

/**
 <p>A status cache that takes no locks: lookups may run at the same time, and
 a URL requested by two threads at once may be fetched twice.</p>
 */
public abstract class UnsynchronizedStatusCache<V> extends StatusCache<V> {
    public UnsynchronizedStatusCache(Class<V> valueType) {
        super(valueType);
    }

    @Override
    public final LocalStatusCache<V> newLocalCache() {
        return new LocalStatusCache<V>(_valueType, this);
    }
}
