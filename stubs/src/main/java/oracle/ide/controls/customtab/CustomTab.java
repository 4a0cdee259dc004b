// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls.customtab;

import java.awt.event.MouseAdapter;

public class CustomTab {
  public void addMouseListener(MouseAdapter a0) { }
  public Page getPage(int a0) { return null; }
  public int getPageCount() { return 0; }
  public int getSelectedPage() { return 0; }
  public void setGapBeforeTabs(int a0) { }
  public CustomTab() { }
}
