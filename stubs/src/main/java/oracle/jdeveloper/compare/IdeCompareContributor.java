// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import oracle.ide.model.Node;
import oracle.javatools.compare.CompareContributor;

public class IdeCompareContributor implements CompareContributor {
  public void setContextNode(Node a0) { }
  public IdeCompareContributor() { }
}
