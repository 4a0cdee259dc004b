// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

public class IdeConstants {
  public static final int ACTIVE_PROJECT_CHANGED = 1001;
  public IdeConstants() { }
}
