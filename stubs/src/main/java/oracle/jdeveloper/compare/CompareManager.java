// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import java.net.URL;
import java.util.List;

public class CompareManager {
  public static CompareManager getCompareManager() { return null; }
  public List<CompareMethod> getCompareMethods() { return null; }
  public boolean isContentComparable(URL a0) { return false; }
  public CompareManager() { }
}
