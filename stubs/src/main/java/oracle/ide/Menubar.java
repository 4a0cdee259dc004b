// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.controls.ToggleAction;

/**
 * The main window's menu bar: File, Edit, View, Team, Tools, Help. Each is registered with
 * {@link MenuManager} as {@code FILE_MENU}, {@code EDIT_MENU}, {@code VIEW_MENU}, {@code TEAM_MENU} (also
 * {@code VERSIONING_MENU}), {@code TOOLS_MENU} and {@code HELP_MENU}.
 * <p>
 * Items carry a section ({@link #SECTION}) and a weight ({@link #WEIGHT}) as client properties; a menu keeps
 * its weighted items sorted by section, then weight, with a separator between sections. Before a menu
 * opens, the actions of its items are updated in the main window's context, with an event from the menu.
 */
public class Menubar extends JMenuBar {
  /** Client property (Float): the section of a menu item. */
  public static final String SECTION = "menu-section-id";
  /** Client property (Float): the weight of a menu item within its section. */
  public static final String WEIGHT = "menu-weight";
  private static final String AUTO_SEPARATOR = "menu-auto-separator";
  private static final String UPDATER = "menu-updater";

  public Menubar() {
    addTopMenu("File", 'F', "FILE_MENU");
    addTopMenu("Edit", 'E', "EDIT_MENU");
    addTopMenu("View", 'V', "VIEW_MENU");
    JMenu team = addTopMenu("Team", 'T', "TEAM_MENU");
    MenuManager.putJMenu("VERSIONING_MENU", team);
    addTopMenu("Tools", 'o', "TOOLS_MENU");
    addTopMenu("Help", 'H', "HELP_MENU");
  }

  private JMenu addTopMenu(String label, char mnemonic, String id) {
    JMenu m = new JMenu(label);
    m.setMnemonic(mnemonic);
    installUpdater(m);
    MenuManager.putJMenu(id, m);
    add(m);
    return m;
  }

  /** A top-level menu by its label (File, Edit, View, Team, Tools, Help), or null. */
  public JMenu getMenu(String label) {
    for (int i = 0; i < getMenuCount(); i++) {
      JMenu m = getMenu(i);
      if (m != null && label.equals(m.getText())) return m;
    }
    return null;
  }

  // ---- creating items ----

  public JMenuItem createMenuItem(IdeAction action) { return createMenuItem((ToggleAction) action); }

  public JMenuItem createMenuItem(IdeAction action, float weight) {
    JMenuItem item = createMenuItem(action);
    if (item != null) item.putClientProperty(WEIGHT, Float.valueOf(weight));
    return item;
  }

  /** A menu item for the action: a check box item for a check action. Null for a null action. */
  public JMenuItem createMenuItem(ToggleAction action) { return newMenuItem(action); }

  /** Builds a menu item for an action (shared with the context menus). */
  public static JMenuItem newMenuItem(Action action) {
    if (action == null) return null;
    boolean check = action instanceof IdeAction ? ((IdeAction) action).isCheckable()
                                                : Boolean.TRUE.equals(action.getValue("Check"));
    JMenuItem item = check ? new JCheckBoxMenuItem(action) : new JMenuItem(action);
    if (check) item.setSelected(((ToggleAction) action).getState());
    item.setIcon(null);
    Object icon = action.getValue(Action.SMALL_ICON);
    if (icon instanceof javax.swing.Icon) item.setIcon((javax.swing.Icon) icon);
    return item;
  }

  /** A submenu; an '&amp;' in the label marks its mnemonic and is not shown. */
  public JMenu createSubMenu(String label, Integer mnemonic, float weight, float section) {
    JMenu m = new JMenu(oracle.bali.share.nls.StringUtils.stripMnemonic(label));
    if (mnemonic != null && mnemonic.intValue() != 0) m.setMnemonic(mnemonic.intValue());
    m.putClientProperty(WEIGHT, Float.valueOf(weight));
    m.putClientProperty(SECTION, Float.valueOf(section));
    installUpdater(m);
    return m;
  }

  // ---- adding and removing ----

  /** Adds {@code item} to {@code menu} in {@code section}, sorted by section and weight. */
  public void add(Component item, JMenu menu, float section) {
    if (item == null || menu == null) return;
    if (item instanceof JMenu) installUpdater((JMenu) item);
    insert(menu.getPopupMenu(), item, section);
  }

  public void remove(JMenuItem item, JMenu menu) {
    if (item == null || menu == null) return;
    JPopupMenu p = menu.getPopupMenu();
    p.remove(item);
    relayout(p, null);
  }

  /** Kept for callers; mnemonics stay as the items set them. */
  public void resolveMnemonicsForMenuItemsInSection(JMenu menu, float section) { }

  /** Inserts {@code c} into the popup at its place by section and weight (shared with the context menus). */
  public static void insert(JPopupMenu popup, Component c, float section) {
    if (c instanceof javax.swing.JComponent) {
      ((javax.swing.JComponent) c).putClientProperty(SECTION, Float.valueOf(section));
    }
    relayout(popup, c);
  }

  private static float prop(Component c, String key, float dflt) {
    Object v = c instanceof javax.swing.JComponent ? ((javax.swing.JComponent) c).getClientProperty(key) : null;
    return v instanceof Number ? ((Number) v).floatValue() : dflt;
  }

  private static void relayout(JPopupMenu popup, Component added) {
    List<Component> items = new ArrayList<>();
    for (Component c : popup.getComponents()) {
      if (c instanceof javax.swing.JComponent && ((javax.swing.JComponent) c).getClientProperty(AUTO_SEPARATOR) != null) continue;
      if (c != added) items.add(c);
    }
    if (added != null) items.add(added);
    items.sort(Comparator.comparingDouble((Component c) -> prop(c, SECTION, Float.MAX_VALUE))
                         .thenComparingDouble(c -> prop(c, WEIGHT, 0f)));
    popup.removeAll();
    Float last = null;
    for (Component c : items) {
      float s = prop(c, SECTION, Float.MAX_VALUE);
      if (last != null && s != last.floatValue() && !(c instanceof JPopupMenu.Separator)) {
        JPopupMenu.Separator sep = new JPopupMenu.Separator();
        sep.putClientProperty(AUTO_SEPARATOR, Boolean.TRUE);
        popup.add(sep);
      }
      last = s;
      popup.add(c);
    }
  }

  // ---- updating actions before a menu opens ----

  private static void installUpdater(JMenu m) {
    if (m.getClientProperty(UPDATER) != null) return;
    MenuListener l = new MenuListener() {
      public void menuSelected(MenuEvent e) {
        Context ctx = new Context(contextOf(m));
        ctx.setEvent(new ActionEvent(m, ActionEvent.ACTION_PERFORMED, null));
        updateItems(m.getPopupMenu(), ctx);
      }
      public void menuDeselected(MenuEvent e) { }
      public void menuCanceled(MenuEvent e) { }
    };
    m.putClientProperty(UPDATER, l);
    m.addMenuListener(l);
  }

  private static Context contextOf(Component c) {
    for (Component p = c; p != null; ) {
      if (p instanceof javax.swing.JComponent) {
        Object o = ((javax.swing.JComponent) p).getClientProperty(IdeAction.CONTEXT_PROPERTY);
        if (o instanceof Context) return (Context) o;
      }
      p = p instanceof JPopupMenu ? ((JPopupMenu) p).getInvoker() : p.getParent();
    }
    MainWindow mw = Ide.getMainWindow();
    return mw != null ? mw.getContext(null) : new Context();
  }

  /** Updates the actions of the items in {@code menu} (not of its submenus) in {@code context}. */
  public static void updateItems(MenuElement menu, Context context) {
    for (MenuElement e : menu.getSubElements()) {
      Component c = e.getComponent();
      if (c instanceof AbstractButton) {
        Action a = ((AbstractButton) c).getAction();
        if (a instanceof IdeAction) {
          ((IdeAction) a).updateAction(context);
          if (c instanceof JCheckBoxMenuItem) ((JCheckBoxMenuItem) c).setSelected(((IdeAction) a).getState());
        }
      }
    }
  }
}
