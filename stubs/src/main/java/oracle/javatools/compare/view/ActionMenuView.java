// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import oracle.javatools.compare.CompareView;
import oracle.jdevimpl.compare.BaseCompareEditor;

public class ActionMenuView implements CompareView {
  public void addPopupManager(BaseCompareEditor a0) { }
  public void removePopupManager(BaseCompareEditor a0) { }
  public ActionMenuView() { }
}
