/*
 * Checks that VCSThreadPool runs submitted tasks at the same time and that join(task) waits for
 * that task. The readers block until the watchdog releases them, so running the tasks one at a
 * time in submission order would deadlock. The JUnit timeout then fails the test instead of
 * letting it hang.
 */
package oracle.jdeveloper.vcs.spi;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class VCSThreadPoolTest {
    /**
     * A process runner starts two readers and a watchdog that only ends when
     * the readers are done, then joins the readers.
     */
    @Test(timeout = 10000)
    public void runsDependentTasksTogetherAndJoinWaitsForTheTask() throws Exception {
        VCSThreadPool pool = new VCSThreadPool();
        final CountDownLatch readersDone = new CountDownLatch(2);
        final CountDownLatch release = new CountDownLatch(1);
        final boolean[] watchdogEnded = { false };
        Runnable reader = new Runnable() {
            public void run() {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    return;
                }
                readersDone.countDown();
            }
        };
        Runnable reader2 = new Runnable() {
            // A separate Runnable object running the same body, so the two reader submissions and
            // joins each use their own task instance.
            public void run() {
                reader.run();
            }
        };
        Runnable watchdog = new Runnable() {
            public void run() {
                release.countDown();
                try {
                    // True only if both readers counted down within five seconds of the release.
                    watchdogEnded[0] = readersDone.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        };
        pool.doTask(reader);
        pool.doTask(reader2);
        pool.doTask(watchdog);
        pool.join(reader);
        pool.join(reader2);
        // Both joins returned only after the readers finished, so the latch is already at zero
        // here.
        assertTrue(readersDone.getCount() == 0);
        pool.join(watchdog);
        assertTrue(watchdogEnded[0]);
        pool.shutdown();
    }
}
