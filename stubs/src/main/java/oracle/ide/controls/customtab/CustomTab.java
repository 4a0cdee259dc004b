// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls.customtab;

import java.util.ArrayList;
import java.util.List;
import javax.swing.Icon;
import javax.swing.JTabbedPane;

/** A row of tabs, each with its {@link Page}. */
public class CustomTab extends JTabbedPane {
  private final List<Page> _pages = new ArrayList<>();

  @Override
  public void insertTab(String title, Icon icon, java.awt.Component c, String tip, int index) {
    super.insertTab(title, icon, c, tip, index);
    _pages.add(index, new Page());
  }

  @Override
  public void removeTabAt(int index) {
    super.removeTabAt(index);
    _pages.remove(index);
  }

  public Page getPage(int index) { return _pages.get(index); }
  public int getPageCount() { return getTabCount(); }
  public int getSelectedPage() { return getSelectedIndex(); }
  public void setGapBeforeTabs(int gap) { }
}
