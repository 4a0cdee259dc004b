// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import java.io.InputStream;
import oracle.javatools.compare.CompareContributor;

public class InputStreamTextContributor implements CompareContributor {
  public InputStreamTextContributor(InputStream a0, String a1, String a2, String a3, String a4) { }
  public void setPatchDescriptor(PatchCompareDescriptor a0) { }
  public InputStreamTextContributor() { }
}
