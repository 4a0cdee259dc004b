// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

import java.util.concurrent.ThreadFactory;

public class Executors {
  public static ThreadFactory namedThreadFactory(String a0) { return null; }
  public Executors() { }
}
