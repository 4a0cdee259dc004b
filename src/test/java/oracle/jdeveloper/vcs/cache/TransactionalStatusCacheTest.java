package oracle.jdeveloper.vcs.cache;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class TransactionalStatusCacheTest {
    /**
     * Values are the URL's text. The first fetch waits until released.
     */
    static final class Cache extends TransactionalStatusCache<String> {
        final Map<String, AtomicInteger> calls = new ConcurrentHashMap<String, AtomicInteger>();
        final CountDownLatch entered = new CountDownLatch(1);
        final CountDownLatch release = new CountDownLatch(1);
        private final AtomicInteger _total = new AtomicInteger();

        Cache() {
            super(String.class);
        }

        @Override
        protected void getNatively(URL[] urls, String[] values) throws Exception {
            if (_total.getAndIncrement() == 0) {
                entered.countDown();
                release.await();
            }
            for (int i = 0; i < urls.length; i++) {
                calls.computeIfAbsent(urls[i].getPath(), k -> new AtomicInteger()).incrementAndGet();
                values[i] = urls[i].getPath();
            }
        }

        int calls(String path) {
            AtomicInteger n = calls.get(path);
            return n == null ? 0 : n.get();
        }
    }

    @Test(timeout = 10000)
    public void sameURLWaitsForOneFetchWhileOtherURLsProceed() throws Exception {
        final Cache cache = new Cache();
        final URL x = new URL("file:/w/x");
        final URL y = new URL("file:/w/y");
        final String[] seen = new String[2];
        Thread first = new Thread(() -> { try { seen[0] = cache.get(x); } catch (Exception e) { } });
        first.start();
        cache.entered.await();
        Thread second = new Thread(() -> { try { seen[1] = cache.get(x); } catch (Exception e) { } });
        second.start();

        // Another URL is not held up by the fetch of x.
        assertEquals("/w/y", cache.get(y));
        // The event thread's variant does not wait on x: it fetches without caching.
        assertEquals("/w/x", cache.getEDT(x));
        assertEquals(1, cache.calls("/w/x"));

        Thread.sleep(100);
        cache.release.countDown();
        first.join();
        second.join();
        assertEquals("/w/x", seen[0]);
        assertEquals("/w/x", seen[1]);
        // One fetch under the lock, plus the uncached one from getEDT.
        assertEquals(2, cache.calls("/w/x"));
        cache.get(x);
        assertEquals(2, cache.calls("/w/x"));
    }
}
