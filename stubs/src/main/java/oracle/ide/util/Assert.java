// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

/** Checks and reports programming errors without stopping the IDE. */
public class Assert {
  public Assert() { }

  public static void check(boolean condition) {
    if (!condition) new IllegalStateException("Assertion failed").printStackTrace();
  }

  public static void execute(Runnable r) { r.run(); }

  public static void fail(Throwable t) { printStackTrace(t); }

  public static void printStackTrace(Throwable t) { if (t != null) t.printStackTrace(); }
}
