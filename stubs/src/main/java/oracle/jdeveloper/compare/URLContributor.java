// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import java.net.URL;
import oracle.javatools.compare.CompareContributor;

public class URLContributor implements CompareContributor {
  public URLContributor(URL a0) { }
  public URLContributor() { }
}
