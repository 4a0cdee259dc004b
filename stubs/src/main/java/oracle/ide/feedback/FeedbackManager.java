// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.feedback;

/** Reports unexpected exceptions; here they are printed to standard error. */
public class FeedbackManager {
  private static final FeedbackManager INSTANCE = new FeedbackManager();

  public FeedbackManager() { }

  public static FeedbackManager getFeedbackManager() { return INSTANCE; }

  /** Whether reports are collected; no, so callers show their own error dialogs. */
  public static boolean isOn() { return false; }

  public static void reportException(Throwable t) { if (t != null) t.printStackTrace(); }

  public static void reportException(String message, Throwable t) {
    System.err.println(message);
    reportException(t);
  }
}
