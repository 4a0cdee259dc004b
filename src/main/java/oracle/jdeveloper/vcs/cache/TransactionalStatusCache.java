package oracle.jdeveloper.vcs.cache;

import java.net.URI;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 <p>A status cache with one lock per URL: lookups that ask for the same URL
 wait for a single native fetch of it, while lookups of different URLs run
 in parallel.</p>
 */
public abstract class TransactionalStatusCache<V> extends StatusCache<V> {
    /**
     * The lock of one URL. It stays in the table only while some lookup uses
     * it.
     */
    private static final class URLLock extends ReentrantLock {
        private final URI _key;
        private int _users;

        private URLLock(URI key) {
            _key = key;
        }
    }

    private final Map<URI, URLLock> _locks = new HashMap<URI, URLLock>();

    public TransactionalStatusCache(Class<V> valueType) {
        super(valueType);
    }

    /**
     * Slot i holds the lock of urls[i]; the same URL twice shares one lock.
     */
    @Override
    protected Lock[] getLocks(URL[] urls) {
        final URLLock[] locks = new URLLock[urls.length];
        synchronized (_locks) {
            for (int i = 0; i < urls.length; i++) {
                final URI key = URICache.get(urls[i]);
                URLLock lock = _locks.get(key);
                if (lock == null) {
                    lock = new URLLock(key);
                    _locks.put(key, lock);
                }
                lock._users++;
                locks[i] = lock;
            }
        }
        return locks;
    }

    /**
     * Takes the locks in the order of their URLs, so two lookups never wait
     * on each other crosswise. A non-blocking call gives up at the first busy
     * lock, releases what it took and returns false.
     */
    @Override
    protected boolean lock(final Lock[] locks, boolean blocking) {
        final Integer[] order = new Integer[locks.length];
        for (int i = 0; i < order.length; i++)
            order[i] = i;
        Arrays.sort(order, new Comparator<Integer>() {
            public int compare(Integer a, Integer b) {
                return ((URLLock)locks[a])._key.compareTo(((URLLock)locks[b])._key);
            }
        });
        for (int n = 0; n < order.length; n++) {
            final Lock lock = locks[order[n]];
            if (blocking) {
                lock.lock();
            } else if (!lock.tryLock()) {
                for (int m = 0; m < n; m++)
                    locks[order[m]].unlock();
                for (int i = 0; i < locks.length; i++) {
                    release((URLLock)locks[i]);
                    locks[i] = null;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    protected void unlock(Lock[] locks) {
        for (int i = 0; i < locks.length; i++)
            unlock(locks, i);
    }

    /**
     * Releases slot i once; the slot is emptied so a later unlock(locks)
     * skips it.
     */
    @Override
    protected void unlock(Lock[] locks, int i) {
        final URLLock lock = (URLLock)locks[i];
        if (lock == null)
            return;
        locks[i] = null;
        lock.unlock();
        release(lock);
    }

    private void release(URLLock lock) {
        synchronized (_locks) {
            if (--lock._users == 0)
                _locks.remove(lock._key);
        }
    }

    @Override
    public final LocalStatusCache<V> newLocalCache() {
        return new LocalStatusCache<V>(_valueType, this);
    }
}
