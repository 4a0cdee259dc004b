// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

import java.io.IOException;

public class Assert {
  public static void check(boolean a0) { }
  public static void execute(Runnable a0) { }
  public static void fail(IllegalAccessException a0) { }
  public static void fail(InstantiationException a0) { }
  public static void fail(Exception a0) { }
  public static void printStackTrace(Exception a0) { }
  public static void printStackTrace(IOException a0) { }
  public static void printStackTrace(InstantiationException a0) { }
  public static void printStackTrace(IllegalAccessException a0) { }
  public static void printStackTrace(InterruptedException a0) { }
  public static void printStackTrace(IllegalStateException a0) { }
  public static void printStackTrace(Throwable a0) { }
  public static void printStackTrace(RuntimeException a0) { }
  public Assert() { }
}
