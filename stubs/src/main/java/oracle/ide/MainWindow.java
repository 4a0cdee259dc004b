// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.EventObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import oracle.ide.controller.DynamicMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.ide.controller.MenuManager;
import oracle.ide.docking.DockableWindow;
import oracle.ide.editor.Editor;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.view.DynamicStatusProvider;
import oracle.ide.view.View;

/**
 * The main window: the {@link Menubar}, the toolbar, a navigator of a folder on the left, editors as tabs
 * in the centre and dockable windows as tabs below them. The view that last had the focus gives the
 * {@link Context} of actions run from the menu bar or by key.
 */
public class MainWindow extends JFrame {
  private final JTabbedPane _editors = new JTabbedPane();
  private final JTabbedPane _docked = new JTabbedPane();
  private final JSplitPane _rightSplit = new JSplitPane(JSplitPane.VERTICAL_SPLIT, _editors, _docked);
  private final Map<View, Component> _views = new LinkedHashMap<>();
  private final List<DynamicMenuListener> _dynamicListeners = new CopyOnWriteArrayList<>();
  private final JMenu _dynamicMenu = new JMenu("Editor");
  private View _activeView;
  private Editor _lastEditor;
  private boolean _opened;

  public MainWindow() {
    super("Version control");
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    setSize(new Dimension(1100, 750));
    _rightSplit.setResizeWeight(0.7);
    _docked.setVisible(false);
    _editors.addChangeListener(e -> {
      Component c = _editors.getSelectedComponent();
      for (Map.Entry<View, Component> en : _views.entrySet()) {
        if (en.getValue() == c && en.getKey() instanceof Editor) setActiveView(en.getKey());
      }
    });
    // A click also makes a view active: on a part that takes no focus, or on a tab.
    java.awt.Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
      if (e.getID() != java.awt.event.MouseEvent.MOUSE_PRESSED || !(e.getSource() instanceof Component)) return;
      Component c = (Component) e.getSource();
      View v = viewOf(c instanceof JTabbedPane ? ((JTabbedPane) c).getSelectedComponent() : c);
      if (v != null) setActiveView(v);
    }, java.awt.AWTEvent.MOUSE_EVENT_MASK);
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("permanentFocusOwner", e -> {
      if (e.getNewValue() instanceof Component) {
        View v = viewOf((Component) e.getNewValue());
        if (v != null) setActiveView(v);
      }
    });
    addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        IdeActions.getFileExitAction().performAction(getContext(e));
      }
    });
  }

  /** Builds the window for {@code folder} (the navigator's root) and shows it. */
  public void open(File folder) {
    if (_opened) return;
    _opened = true;
    Menubar menubar = Ide.getMenubar();
    fillStandardMenus(menubar);
    setJMenuBar(menubar);
    getContentPane().setLayout(new BorderLayout());
    if (Ide.getToolbar() != null) getContentPane().add(Ide.getToolbar(), BorderLayout.NORTH);
    NavigatorWindow nav = NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow();
    nav.setRoot(folder);
    Component navGui = nav.getGUI();
    _views.put(nav, navGui);
    JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, navGui, _rightSplit);
    split.setDividerLocation(280);
    getContentPane().add(split, BorderLayout.CENTER);
    if (Ide.getStatusBar() instanceof Component) getContentPane().add((Component) Ide.getStatusBar(), BorderLayout.SOUTH);
    setTitle(folder.getName().isEmpty() ? folder.getPath() : folder.getName());
    bindKeys();
    Ide.getKeyStrokeContextRegistry().addChangeListener(() -> SwingUtilities.invokeLater(this::bindKeys));
    _activeView = nav;
    setLocationRelativeTo(null);
    setVisible(true);
  }

  private void fillStandardMenus(Menubar mb) {
    JMenu file = MenuManager.getJMenu("FILE_MENU");
    mb.add(mb.createMenuItem(IdeActions.getFileSaveAction(), 1f), file, 1f);
    mb.add(mb.createMenuItem(IdeActions.getFileCloseAction(), 2f), file, 1f);
    mb.add(mb.createMenuItem(IdeActions.getFileExitAction(), 1f), file, 99f);
    JMenu edit = MenuManager.getJMenu("EDIT_MENU");
    int[] editIds = {17, 18, 19, 20};
    for (int i = 0; i < editIds.length; i++) mb.add(mb.createMenuItem(IdeAction.find(editIds[i]), i), edit, 1f);
    mb.add(mb.createMenuItem(IdeAction.find(22), 0f), edit, 2f);
    JMenu view = MenuManager.getJMenu("VIEW_MENU");
    mb.add(mb.createMenuItem(IdeAction.find(51), 0f), view, 1f);
    mb.add(mb.createMenuItem(IdeAction.find(57), 1f), view, 1f);
    JMenu help = MenuManager.getJMenu("HELP_MENU");
    mb.add(new JMenuItem(new AbstractAction("About") {
      public void actionPerformed(ActionEvent e) { showAbout(); }
    }), help, 99f);
    _dynamicMenu.setVisible(false);
    _dynamicMenu.addMenuListener(new MenuListener() {
      public void menuSelected(MenuEvent e) { fillDynamicMenu(); }
      public void menuDeselected(MenuEvent e) { }
      public void menuCanceled(MenuEvent e) { }
    });
    mb.add(_dynamicMenu, mb.getComponentIndex(view) + 1);
  }

  private void showAbout() {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, Object> en : Ide.getVersionInfo().getComponents().entrySet()) {
      sb.append(en.getKey()).append(": ").append(en.getValue()).append('\n');
    }
    JOptionPane.showMessageDialog(this, sb.length() == 0 ? "No components." : sb.toString(), "About",
                                  JOptionPane.INFORMATION_MESSAGE);
  }

  // ---- keys ----

  /** Binds every accelerator of the loaded accelerator files to its action, in the whole window. */
  private void bindKeys() {
    JComponent root = getRootPane();
    Map<String, KeyStroke> bindings = Ide.getKeyStrokeContextRegistry().getBindings();
    for (Map.Entry<String, KeyStroke> en : bindings.entrySet()) {
      final String cmd = en.getKey();
      Object key = "ide.cmd." + cmd;
      root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(en.getValue(), key);
      root.getActionMap().put(key, new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
          IdeAction a = IdeAction.find(cmd);
          if (a != null) a.performAction(getContext(e));
        }
      });
    }
  }

  // ---- dynamic menu ----

  public void addDynamicMenuListener(DynamicMenuListener l) {
    if (l != null) {
      _dynamicListeners.add(l);
      updateDynamicMenu();
    }
  }

  public void removeDynamicMenuListener(DynamicMenuListener l) { _dynamicListeners.remove(l); }

  private int fillDynamicMenu() {
    _dynamicMenu.removeAll();
    Context ctx = getContext(null);
    _dynamicMenu.putClientProperty(IdeAction.CONTEXT_PROPERTY, ctx);
    for (DynamicMenuListener l : _dynamicListeners) {
      JComponent[] cs = l.gatherDynamicActions(ctx);
      if (cs != null) for (JComponent c : cs) if (c != null) _dynamicMenu.add(c);
    }
    Menubar.updateItems(_dynamicMenu.getPopupMenu(), ctx);
    return _dynamicMenu.getMenuComponentCount();
  }

  private void updateDynamicMenu() {
    if (_opened) _dynamicMenu.setVisible(fillDynamicMenu() > 0);
  }

  // ---- views ----

  /** The context of the active view (the navigator's when no other view is active). */
  public Context getContext(EventObject event) {
    View v = _activeView != null ? _activeView : NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow();
    Context c = v.getContext(event);
    if (c == null) {
      c = new Context();
      c.setView(v);
      if (event != null) c.setEvent(event);
    }
    return c;
  }

  /** The view that last had the focus. */
  public View getActiveView() { return _activeView; }

  /** The editor that was last active, if it is still open. */
  public Editor getCurrentEditor() { return _lastEditor != null && _views.containsKey(_lastEditor) ? _lastEditor : null; }

  private View viewOf(Component c) {
    for (Component p = c; p != null; p = p.getParent()) {
      for (Map.Entry<View, Component> en : _views.entrySet()) if (en.getValue() == p) return en.getKey();
    }
    return null;
  }

  private void setActiveView(View v) {
    if (v == _activeView) return;
    View old = _activeView;
    _activeView = v;
    if (old instanceof DockableWindow) ((DockableWindow) old).fireViewActivated(false);
    if (old instanceof Editor && _views.containsKey(old)) ((Editor) old).editorHidden();
    if (v instanceof Editor) {
      _lastEditor = (Editor) v;
      ((Editor) v).editorShown();
    }
    if (v instanceof DockableWindow) ((DockableWindow) v).fireViewActivated(true);
    Ide.getStatusBar().setProvider(v instanceof DynamicStatusProvider ? (DynamicStatusProvider) v : null);
    updateDynamicMenu();
  }

  /** Shows a view's component as a tab: editors in the centre, dockable windows below. */
  public void showView(View view, Component gui, String title, Icon icon, String tip) {
    JTabbedPane tabs = view instanceof Editor ? _editors : _docked;
    Component old = _views.get(view);
    if (old != null && old != gui) tabs.remove(old);
    _views.put(view, gui);
    if (tabs.indexOfComponent(gui) < 0) tabs.addTab(title, icon, gui, tip);
    if (tabs == _docked && !_docked.isVisible()) {
      _docked.setVisible(true);
      _rightSplit.setDividerLocation(0.6);
    }
    tabs.setSelectedComponent(gui);
    setActiveView(view);
    tabs.revalidate();
  }

  /** Updates the title of a view's tab. */
  public void setViewTitle(View view, String title) {
    Component c = _views.get(view);
    for (JTabbedPane tabs : new JTabbedPane[] {_editors, _docked}) {
      int i = c == null ? -1 : tabs.indexOfComponent(c);
      if (i >= 0) tabs.setTitleAt(i, title);
    }
  }

  /** Selects the view's tab and makes it the active view. */
  public void activateView(View view) {
    Component c = _views.get(view);
    if (c == null) return;
    JTabbedPane tabs = view instanceof Editor ? _editors : _docked;
    if (tabs.indexOfComponent(c) >= 0) tabs.setSelectedComponent(c);
    setActiveView(view);
  }

  /** Whether the view is shown as a tab. */
  public boolean isViewShown(View view) {
    Component c = _views.get(view);
    return c != null && (_editors.indexOfComponent(c) >= 0 || _docked.indexOfComponent(c) >= 0);
  }

  /** Removes a view's tab. */
  public void removeView(View view) {
    Component c = _views.remove(view);
    if (c == null) return;
    _editors.remove(c);
    _docked.remove(c);
    if (_docked.getTabCount() == 0) _docked.setVisible(false);
    if (_activeView == view) {
      _activeView = null;
      Component sel = _editors.getSelectedComponent();
      View next = sel == null ? null : viewOf(sel);
      setActiveView(next != null ? next : NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow());
    }
    if (_lastEditor == view) _lastEditor = null;
    _rightSplit.revalidate();
    repaint();
  }

  /** Whether {@link #open} has built and shown the window. */
  public boolean isOpened() { return _opened; }
}
