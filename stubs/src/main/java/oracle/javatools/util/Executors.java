// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Thread factories. */
public class Executors {
  public Executors() { }

  /** Daemon threads named "name-1", "name-2" and so on. */
  public static ThreadFactory namedThreadFactory(final String name) {
    final AtomicInteger count = new AtomicInteger();
    return r -> {
      Thread t = new Thread(r, name + "-" + count.incrementAndGet());
      t.setDaemon(true);
      return t;
    };
  }
}
