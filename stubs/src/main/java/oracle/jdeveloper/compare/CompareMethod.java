// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import oracle.ide.model.Element;
import oracle.javatools.compare.CompareContributor;

public class CompareMethod {
  public boolean canMerge(Element a0, CompareContributor a1, CompareContributor a2, CompareContributor a3) { return false; }
  public Object getCompareType() { return null; }
  public void processOptions() { }
  public CompareMethod() { }
}
