// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import java.io.InputStream;
import java.net.URL;
import oracle.javatools.compare.CompareContributor;

public class BinaryCompareContributor implements CompareContributor {
  public BinaryCompareContributor(URL a0) { }
  public BinaryCompareContributor(InputStream a0, String a1, String a2, String a3) { }
  public BinaryCompareContributor() { }
}
