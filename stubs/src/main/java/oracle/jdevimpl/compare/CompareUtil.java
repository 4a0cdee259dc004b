// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.compare;

import java.net.URL;
import oracle.ide.model.Node;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareModel;

public class CompareUtil {
  public static boolean confirmIdenticalCompare() { return false; }
  public static CompareModel createCompareModel(Node a0, CompareContributor a1, CompareContributor a2) { return null; }
  public static Object getCompareMethodForType(Object a0) { return null; }
  public static boolean isContentTypeBinary(URL a0) { return false; }
  public CompareUtil() { }
}
