/*
 * Checks that VCSStatusCache asks getImpl only for URLs it has not cached. clear(url) and
 * invalidate drop entries, report this to cache listeners at once and to observers through the
 * event queue. A local cache made from a master reads through the master and follows its clears
 * until disposed. CountingCache records every URL getImpl is asked for.
 */
package oracle.jdeveloper.vcs.spi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.junit.Test;

public class VCSStatusCacheTest {
    /**
     * Answers STATUS_UNRECOGNIZED and counts how often each lookup reached it.
     */
    static final class CountingCache extends VCSStatusCache {
        /**
         * In call order with repeats kept, so its size counts fetches and its entries show which
         * URL each fetch was for.
         */
        final List<URL> fetched = new ArrayList<URL>();

        @Override
        protected void getImpl(URL[] urls, VCSStatus[] statuses) {
            for (int i = 0; i < urls.length; i++) {
                fetched.add(urls[i]);
                // One shared constant, so assertSame can check that the value passed through the
                // cache unchanged.
                statuses[i] = VCSStatusConstants.STATUS_UNRECOGNIZED;
            }
        }
    }

    private static final URL A = url("file:/w/a.txt");
    private static final URL B = url("file:/w/b.txt");

    /**
     * Wraps the checked MalformedURLException so the static URL fields can be initialised.
     */
    static URL url(String spec) {
        try {
            return new URL(spec);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void fetchesOnceUntilClearedAndReportsTheClear() throws Exception {
        CountingCache cache = new CountingCache();
        final List<VCSURLBasedCacheEvent> events = new ArrayList<VCSURLBasedCacheEvent>();
        cache.addCacheListener(new VCSURLBasedCacheListener() {
            public void valuesCleared(VCSURLBasedCacheEvent e) {
                events.add(e);
            }
        });
        final List<Object> observed = new ArrayList<Object>();
        cache.addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                observed.add(arg);
            }
        });

        assertSame(VCSStatusConstants.STATUS_UNRECOGNIZED, cache.get(A));
        // The batch asks for A and B, but A is already cached, so only B reaches getImpl: two
        // fetches in all.
        VCSStatus[] both = cache.get(new URL[] { A, B });
        assertEquals(2, both.length);
        // A came from the cache; only B was fetched the second time.
        assertEquals(2, cache.fetched.size());

        cache.clear(A);
        assertEquals(1, events.size());
        // A single-URL clear is not an invalidate, and its event names just the cleared URL.
        assertFalse(events.get(0).isInvalidate());
        assertArrayEquals(new URL[] { A }, events.get(0).getURLs());
        // Only A was cleared, so this batch fetches A again and B comes from the cache: the third
        // fetch is A.
        cache.get(new URL[] { A, B });
        assertEquals(3, cache.fetched.size());
        assertEquals(A, cache.fetched.get(2));

        cache.invalidate();
        // invalidate reports both URLs cached at that point, A and B.
        assertTrue(events.get(1).isInvalidate());
        assertEquals(2, events.get(1).getURLs().length);
        // Running an empty task on the event thread lets any notification queued there before it
        // run, so the observer assertions see them.
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        assertEquals(2, observed.size());
        // The first observer notification carries the URL array of the clear(A) call.
        assertArrayEquals(new URL[] { A }, (URL[])observed.get(0));
    }

    @Test
    public void localCacheReadsThroughMasterAndMirrorsItsClears() throws Exception {
        CountingCache master = new CountingCache();
        VCSStatusCache local = master.newLocalCache();
        assertTrue(local.isLocalCache());
        assertTrue(local instanceof Observable);

        // The local cache fetched A through the master, so the master's own lookup is served from
        // its cache: one fetch.
        local.get(A);
        master.get(A);
        assertEquals(1, master.fetched.size());

        // The master's clear reaches the local cache, so the local lookup goes back to the master
        // and fetches again.
        master.clear(A);
        local.get(A);
        assertEquals(2, master.fetched.size());

        // Disposing detaches the local cache from the master's clears.
        local.dispose();
        master.clear(A);
        local.get(A);
        // Detached: the local cache kept its value.
        assertEquals(2, master.fetched.size());
    }
}
