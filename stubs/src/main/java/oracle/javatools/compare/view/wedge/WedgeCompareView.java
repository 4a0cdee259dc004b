// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view.wedge;

import javax.swing.text.Document;
import oracle.javatools.compare.CompareView;
import oracle.javatools.compare.view.CompareToolTipProvider;

public class WedgeCompareView implements CompareView {
  public Document getDocument(Object a0) { return null; }
  public void setToolTipProvider(CompareToolTipProvider a0) { }
  public WedgeCompareView() { }
}
