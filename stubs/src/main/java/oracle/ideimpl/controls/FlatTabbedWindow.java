// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.controls;

import java.awt.Component;
import java.util.List;
import javax.swing.JPanel;
import oracle.ide.controls.TabbedWindow;
import oracle.ide.controls.customtab.CustomTab;

public class FlatTabbedWindow extends Component {
  public FlatTabbedWindow(boolean a0) { }
  public void add(String a0, Object a1, JPanel a2, String a3, JPanel a4, boolean a5) { }
  public void addTabbedWindowListener(Object a0) { }
  public void displayDropdownMenu() { }
  public CustomTab getCustomTab() { return null; }
  public List<TabbedWindow.PageInfo> getPages() { return null; }
  public Object getTabPageForComponent(JPanel a0) { return null; }
  public void highlightPage(JPanel a0) { }
  public void navigateLeft() { }
  public void navigateRight() { }
  public void removeComponent(JPanel a0) { }
  public void setActive(JPanel a0) { }
  public void setTabName(JPanel a0, String a1) { }
  public void setTabTooltip(JPanel a0, String a1) { }
  public FlatTabbedWindow() { }
}
