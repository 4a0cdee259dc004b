// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.feedback;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.util.concurrent.ExecutionException;

public class FeedbackManager {
  public static FeedbackManager getFeedbackManager() { return null; }
  public static boolean isOn() { return false; }
  public static void reportException(Exception a0) { }
  public static void reportException(MalformedURLException a0) { }
  public static void reportException(IllegalStateException a0) { }
  public static void reportException(String a0, NullPointerException a1) { }
  public static void reportException(ClassNotFoundException a0) { }
  public static void reportException(InstantiationException a0) { }
  public static void reportException(InvocationTargetException a0) { }
  public static void reportException(NoSuchMethodException a0) { }
  public static void reportException(IllegalAccessException a0) { }
  public static void reportException(Throwable a0) { }
  public static void reportException(ExecutionException a0) { }
  public static void reportException(NullPointerException a0) { }
  public static void reportException(IOException a0) { }
  public static void reportException(RuntimeException a0) { }
  public FeedbackManager() { }
}
