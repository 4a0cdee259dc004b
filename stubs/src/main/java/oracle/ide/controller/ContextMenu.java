// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

import java.awt.Component;
import java.awt.Container;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.Menubar;
import oracle.ide.controls.ToggleAction;
import oracle.ide.util.MnemonicSolver;

/**
 * A context menu built anew each time it is shown: {@link #show(Context)} empties a popup, lets every
 * {@link ContextMenuListener} add its items ({@link ContextMenuListener#menuWillShow}), updates their
 * actions in the context and shows it at the context's mouse event (or at the mouse pointer). Items are
 * kept sorted by section, with separators between sections. Items run their actions in this context.
 */
public class ContextMenu {
  private final List<ContextMenuListener> _listeners = new CopyOnWriteArrayList<>();
  private final JPopupMenu _popup = new JPopupMenu();
  private Context _context;

  public ContextMenu(MnemonicSolver solver) { this(); }

  public ContextMenu() {
    _popup.addPopupMenuListener(new PopupMenuListener() {
      public void popupMenuWillBecomeVisible(PopupMenuEvent e) { }
      public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        for (ContextMenuListener l : _listeners) l.menuWillHide(ContextMenu.this);
      }
      public void popupMenuCanceled(PopupMenuEvent e) { }
    });
  }

  public void addContextMenuListener(ContextMenuListener l) { if (l != null && !_listeners.contains(l)) _listeners.add(l); }

  /** The second argument (a filter in the host) is not used. */
  public void addContextMenuListener(ContextMenuListener l, Object filter) { addContextMenuListener(l); }

  public void removeContextMenuListener(ContextMenuListener l) { _listeners.remove(l); }

  /** The context of the menu being built or shown. */
  public Context getContext() { return _context; }

  /** The popup itself. */
  public JPopupMenu getGUI(boolean create) { return _popup; }

  // ---- building ----

  public JMenuItem createMenuItem(IdeAction action) { return Menubar.newMenuItem(action); }

  public JMenuItem createMenuItem(ToggleAction action) { return Menubar.newMenuItem(action); }

  public JMenuItem createMenuItem(IdeAction action, float weight) {
    JMenuItem item = createMenuItem(action);
    if (item != null) item.putClientProperty(Menubar.WEIGHT, Float.valueOf(weight));
    return item;
  }

  public JMenu createMenu(String label, int mnemonic) {
    JMenu m = Ide.getMenubar() != null ? Ide.getMenubar().createSubMenu(label, Integer.valueOf(mnemonic), 0f, 0f)
                                       : new JMenu(label);
    return m;
  }

  public JMenu createSubMenu(String label, Integer mnemonic) {
    return createMenu(label, mnemonic == null ? 0 : mnemonic.intValue());
  }

  /** Adds an item in the default section (1.0). */
  public void add(Component item) { add(item, 1.0f); }

  public void add(Component item, float section) {
    if (item != null) Menubar.insert(_popup, item, section);
  }

  public void add(Component item, float section, boolean solveMnemonic) { add(item, section); }

  /** Adds {@code item} to the submenu {@code menu}. */
  public void add(JMenuItem item, JMenu menu) {
    if (item != null && menu != null) menu.add(item);
  }

  public void removeAll() { _popup.removeAll(); }

  /** Index in {@code container} of the item whose action has the command id, or -1. */
  public int getIndexOfCommandId(Container container, int cmdId) {
    Component[] cs = container instanceof JMenu ? ((JMenu) container).getMenuComponents() : container.getComponents();
    for (int i = 0; i < cs.length; i++) {
      if (cs[i] instanceof AbstractButton && ((AbstractButton) cs[i]).getAction() instanceof IdeAction
          && ((IdeAction) ((AbstractButton) cs[i]).getAction()).getCommandId() == cmdId) return i;
    }
    return -1;
  }

  /** Index in {@code container} of {@code child}, or -1. */
  public int getIndexOfChild(Container container, Component child) {
    Component[] cs = container instanceof JMenu ? ((JMenu) container).getMenuComponents() : container.getComponents();
    for (int i = 0; i < cs.length; i++) if (cs[i] == child) return i;
    return -1;
  }

  // ---- showing ----

  /** Asks the listeners to handle a double click; the first that does ends it. True when one did. */
  public boolean fireDefaultAction(Context context) {
    for (ContextMenuListener l : _listeners) if (l.handleDefaultAction(context)) return true;
    return false;
  }

  /** Builds the menu for {@code context} and shows it. */
  public void show(Context context) {
    _context = context;
    _popup.removeAll();
    _popup.putClientProperty(IdeAction.CONTEXT_PROPERTY, context);
    for (ContextMenuListener l : _listeners) {
      try {
        l.menuWillShow(this);
      } catch (RuntimeException e) {
        e.printStackTrace();
      }
    }
    Menubar.updateItems(_popup, context);
    if (_popup.getComponentCount() == 0) return;
    Object ev = context == null ? null : context.getEvent();
    if (ev instanceof MouseEvent && ((MouseEvent) ev).getComponent() != null
        && ((MouseEvent) ev).getComponent().isShowing()) {
      MouseEvent me = (MouseEvent) ev;
      _popup.show(me.getComponent(), me.getX(), me.getY());
      return;
    }
    Component invoker = Ide.getMainWindow();
    if (invoker != null && invoker.isShowing()) {
      PointerInfo pi = MouseInfo.getPointerInfo();
      Point p = pi != null ? pi.getLocation() : new Point(invoker.getLocationOnScreen().x + 50, invoker.getLocationOnScreen().y + 50);
      SwingUtilities.convertPointFromScreen(p, invoker);
      Component target = invoker instanceof javax.swing.RootPaneContainer
                         ? ((javax.swing.RootPaneContainer) invoker).getContentPane() : invoker;
      if (target != invoker) p = SwingUtilities.convertPoint(invoker, p, target);
      _popup.show(target, p.x, p.y);
    }
  }

}
