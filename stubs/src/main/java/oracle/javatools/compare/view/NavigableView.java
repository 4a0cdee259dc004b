// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import javax.swing.event.ChangeListener;
import oracle.javatools.compare.CompareView;

public class NavigableView implements CompareView {
  public void addPositionListener(ChangeListener a0) { }
  public void goToFirstDifference() { }
  public NavigableView() { }
}
