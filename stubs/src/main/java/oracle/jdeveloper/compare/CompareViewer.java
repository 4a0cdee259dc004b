// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import javax.swing.JMenu;
import oracle.javatools.compare.CompareContributor;

public class CompareViewer {
  public static CompareViewer get() { return null; }
  public JMenu getBaseContextCompareMenu() { return null; }
  public JMenu getContextCompareMenu() { return null; }
  public void show(CompareContributor a0, CompareContributor a1, Object a2) { }
  public CompareViewer() { }
}
