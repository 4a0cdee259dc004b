// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import javax.swing.Action;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import oracle.javatools.compare.CompareView;

public class BaseCompareView implements CompareView {
  public static int calculateRightEditorInset() { return 0; }
  public Action[] getEditActions() { return null; }
  public JPopupMenu getLeftOrCenterSplitter() { return null; }
  public Action[] getLowPriorityEditActions() { return null; }
  public void goToFirstConflict() { }
  public void goToLastConflict() { }
  public boolean goToNextConflict() { return false; }
  public boolean goToPreviousConflict() { return false; }
  public boolean hasNavigableConflicts() { return false; }
  public boolean hasNextConflict() { return false; }
  public boolean hasPreviousConflict() { return false; }
  public void setSplitterLocation(Object a0, int a1, JSplitPane a2) { }
  public void setSplitterLocation(Object a0, int a1) { }
  public BaseCompareView() { }
}
