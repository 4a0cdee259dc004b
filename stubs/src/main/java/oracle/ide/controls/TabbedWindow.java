// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import oracle.ide.controls.customtab.CustomTab;

/** Pages shown as tabs; each page has a component and a data object. */
public class TabbedWindow extends JPanel {
  /** A page: its component and its data. */
  public static class PageInfo {
    public Component _gui;
    public Object _data;

    public PageInfo(Component gui, Object data) {
      _gui = gui;
      _data = data;
    }
  }

  private final CustomTab _tabs = new CustomTab();
  private final List<PageInfo> _pages = new ArrayList<>();
  private final List<TabbedWindowListener> _listeners = new ArrayList<>();

  public TabbedWindow() {
    super(new BorderLayout());
    add(_tabs, BorderLayout.CENTER);
    _tabs.addChangeListener(e -> {
      int i = _tabs.getSelectedIndex();
      if (i < 0) return;
      _tabs.setForegroundAt(i, null);
      TabbedWindowEvent ev = new TabbedWindowEvent(this, _pages.get(i)._data);
      for (TabbedWindowListener l : new ArrayList<>(_listeners)) l.activeChanged(ev);
    });
  }

  public CustomTab getCustomTab() { return _tabs; }
  public List<PageInfo> getPages() { return new ArrayList<>(_pages); }
  public void addTabbedWindowListener(TabbedWindowListener l) { _listeners.add(l); }
  public void removeTabbedWindowListener(TabbedWindowListener l) { _listeners.remove(l); }

  /** Adds a page at the end. */
  public void add(String name, Icon icon, Component gui, String tooltip, Object data, boolean activate) {
    _pages.add(new PageInfo(gui, data));
    _tabs.addTab(name, icon, gui, tooltip);
    if (activate) setActive(gui);
  }

  public PageInfo getTabPageForComponent(Component gui) {
    int i = _tabs.indexOfComponent(gui);
    return i < 0 ? null : _pages.get(i);
  }

  public void removeComponent(Component gui) {
    int i = _tabs.indexOfComponent(gui);
    if (i < 0) return;
    _pages.remove(i);
    _tabs.removeTabAt(i);
  }

  public void setActive(Component gui) {
    if (_tabs.indexOfComponent(gui) >= 0) _tabs.setSelectedComponent(gui);
  }

  public void setTabName(Component gui, String name) {
    int i = _tabs.indexOfComponent(gui);
    if (i >= 0) _tabs.setTitleAt(i, name);
  }

  public void setTabTooltip(Component gui, String tip) {
    int i = _tabs.indexOfComponent(gui);
    if (i >= 0) _tabs.setToolTipTextAt(i, tip);
  }

  /** Marks a background page until it is shown. */
  public void highlightPage(Component gui) {
    int i = _tabs.indexOfComponent(gui);
    if (i >= 0 && i != _tabs.getSelectedIndex()) _tabs.setForegroundAt(i, Color.BLUE);
  }

  public void navigateLeft() {
    if (_tabs.getSelectedIndex() > 0) _tabs.setSelectedIndex(_tabs.getSelectedIndex() - 1);
  }

  public void navigateRight() {
    if (_tabs.getSelectedIndex() < _tabs.getTabCount() - 1) _tabs.setSelectedIndex(_tabs.getSelectedIndex() + 1);
  }

  /** A menu of all pages, to pick one. */
  public void displayDropdownMenu() {
    JPopupMenu menu = new JPopupMenu();
    for (int i = 0; i < _tabs.getTabCount(); i++) {
      final int index = i;
      JMenuItem item = menu.add(_tabs.getTitleAt(i));
      item.addActionListener(e -> _tabs.setSelectedIndex(index));
    }
    if (isShowing()) menu.show(this, 0, 0);
  }
}
