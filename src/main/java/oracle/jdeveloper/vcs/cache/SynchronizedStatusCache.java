package oracle.jdeveloper.vcs.cache;

import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;

/**
 <p>A status cache that serves one lookup at a time: a lookup, including the
 native fetch of its misses, holds a single lock.</p>
 */
public abstract class SynchronizedStatusCache<V> extends StatusCache<V> {
    private final ReentrantLock _lock = new ReentrantLock();

    public SynchronizedStatusCache(Class<V> valueType) {
        super(valueType);
    }

    /**
     * A non-blocking call (from the event thread) returns null at once when
     * another lookup holds the lock; StatusCache then fetches natively without
     * caching.
     */
    @Override
    protected <T> T maybeCallSynchronized(Callable<T> c,
                                          boolean blocking) throws Exception {
        if (blocking)
            _lock.lock();
        else if (!_lock.tryLock())
            return null;
        try {
            return c.call();
        } finally {
            _lock.unlock();
        }
    }

    @Override
    public final LocalStatusCache<V> newLocalCache() {
        return new LocalStatusCache<V>(_valueType, this);
    }
}
