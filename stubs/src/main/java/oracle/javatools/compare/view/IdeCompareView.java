// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import java.net.URL;
import oracle.javatools.compare.CompareView;

public class IdeCompareView implements CompareView {
  public void saveMergeModel(URL a0) { }
  public IdeCompareView() { }
}
