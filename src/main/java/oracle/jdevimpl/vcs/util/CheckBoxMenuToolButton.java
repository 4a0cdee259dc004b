/*
 * Toolbar button whose popup menu holds one menu item per toggle action. Items are looked up by
 * matching each menu item's action with equals. An item whose action carries a Boolean true
 * "Hidden" value is kept in a side list instead of the popup, so it can still be found and
 * removed. Adding or removing a visible item relays out the toolbar. Clearing the button's action
 * detaches every popup item from its action.
 */
package oracle.jdevimpl.vcs.util;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;

import oracle.ide.Ide;
import oracle.ide.controls.ToggleAction;
import oracle.ide.controls.ToolButton;
import oracle.ide.controls.ToolbarGroup;

/**
 * Like CheckBoxMenuButton but with special handling for toolbar signaling for additional checkbox menu items.
 */
public class CheckBoxMenuToolButton extends ToolButton implements ToolbarGroup {

  /**
   * Toggle actions passed in at construction; the same array is what getActions returns.
   */
  protected ToggleAction[] actions;
  /**
   * Menu items for hidden actions; created lazily, so it stays null until the first hidden action
   * is added.
   */
  protected ArrayList hiddenItems;

  /**
   * Each action in the array gets a popup item, so the array must be non-null. Duplicates are
   * skipped because addPopupItem first searches for an existing item.
   */
  public CheckBoxMenuToolButton(ToggleAction[] actions, ToggleAction defaultAction) {
    super(defaultAction);
    setMenuStyle(true);

    this.actions = actions;
    for (int i = 0; i < actions.length; i++) {
      ToggleAction action = actions[i];
      addPopupItem(action);
    }
  }

  /**
   * The popup is created on first use. An existing item for the action is returned without adding
   * a second one. A null action is treated as not hidden.
   */
  public JMenuItem addPopupItem(ToggleAction action) {
    if (popup == null) {
      createPopupMenu();
    }
    JMenuItem item = findPopupItem(action);
    if (item == null) {
      item = Ide.getMenubar().createMenuItem(action);
      Object hidden = action != null ? action.getValue("Hidden") : null;
      if ((hidden instanceof Boolean) && (Boolean) hidden) {
        if (hiddenItems == null)
          hiddenItems = new ArrayList(1);
        hiddenItems.add(item);
      } else {
        popup.add(item);
        layoutToolbar();
      }
    }
    return item;
  }

  /**
   * An item found in the hidden list is only dropped from that list; the toolbar is relaid out
   * only when the item came from the visible popup.
   */
  public void removePopupItem(ToggleAction action) {
    JMenuItem item = findPopupItem(action);
    if (item != null) {
      if (hiddenItems != null && hiddenItems.contains(item)) {
        hiddenItems.remove(item);
      } else {
        popup.remove(item);
        layoutToolbar();
      }
    }
  }

  /**
   * The visible popup is searched first, in menu order, and then the hidden list from its last
   * entry back. Null is returned when neither holds an item whose action equals the given one.
   */
  public JMenuItem findPopupItem(ToggleAction action) {
    if (popup != null) {
      MenuElement[] elements = popup.getSubElements();
      for (int i = 0; i < elements.length; i++) {
        Component c = elements[i].getComponent();
        if (c instanceof JMenuItem) {
          JMenuItem item = (JMenuItem) c;
          Action itemAction = item.getAction();
          if (itemAction != null && itemAction.equals(action))
            return item;
        }
      }
    }
    if (hiddenItems != null) {
      for (int i = hiddenItems.size() - 1; i >= 0; i--) {
        Object object = hiddenItems.get(i);
        if (object instanceof JMenuItem) {
          JMenuItem item = (JMenuItem) object;
          Action itemAction = item.getAction();
          if (itemAction != null && itemAction.equals(action))
            return item;
        }
      }
    }
    return null;
  }

  /**
   * Only a null action triggers the cleanup: every configured action's item that still has an
   * action is set to have none.
   */
  public void setAction(Action action) {
    super.setAction(action);
    if (action == null) {
      for (int i = 0; actions != null && i < actions.length; i++) {
        // found corresponding item?
        JMenuItem menuItem = findPopupItem(actions[i]);
        if (menuItem != null) {
          // disconnect if needed
          Action menuItemAction = menuItem.getAction();
          if (menuItemAction != null) {
            menuItem.setAction(null);
          }
        }
      }
    }
  }

  /**
   * The icon of the source button's action is used for the normal, pressed and selected states,
   * and that action becomes this button's action. Sources that are not AbstractButton are ignored.
   */
  protected void updateIcon(Object source) {
    if (source instanceof AbstractButton) {
      Action action = ((AbstractButton) source).getAction();
      Icon icon = (Icon) action.getValue(Action.SMALL_ICON);
      setIcon(icon);
      setPressedIcon(icon);
      setSelectedIcon(icon);
      setAction(action);
    }
  }

  public Action[] getActions() {
    return actions;
  }
}
