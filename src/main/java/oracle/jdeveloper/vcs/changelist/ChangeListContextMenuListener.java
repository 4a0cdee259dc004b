/*
 * Builds the context menu and handles the default action for one change list shown in a
 * ChangeListWindow. Both entry points first require the context's view to be a ChangeListWindow
 * whose context change list is this listener's own, so each listener acts only for its own list.
 * menuWillShow adds items at float section weights, depending on whether a comments customizer
 * exists, is visible, or holds keyboard focus, and then calls the addCategoryMenuItems and
 * menuWillShowImpl hooks so subclasses can add more. Most add helpers first look the command up in
 * the popup and skip it if it is already there, so a second listener cannot duplicate an item.
 */
package oracle.jdeveloper.vcs.changelist;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.util.Assert;
import oracle.ideri.util.Product;
import oracle.jdeveloper.compare.CompareViewer;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.util.VCSCollectionUtils;
import oracle.jdeveloper.vcs.util.VCSMenuUtils;

public class ChangeListContextMenuListener implements ContextMenuListener {
    private final ChangeList _changeList;

    public ChangeListContextMenuListener(ChangeList changeList) {
        _changeList = changeList;
    }

    public ChangeList getChangeList() {
        return _changeList;
    }

    /**
     * Returning false leaves the default action to other listeners when the view or the change
     * list does not match.
     */
    public boolean handleDefaultAction(Context context) {
        if (!(context.getView() instanceof ChangeListWindow)) {
            return false;
        }
        if (getContextChangeList(context) != _changeList) {
            return false;
        }
        return handleDefaultActionImpl(context);
    }

    protected boolean handleDefaultActionImpl(Context context) {
        // Acts only when focus is outside the options area and exactly one Locatable is selected;
        // any other case returns false.
        if (!_changeList.isFocusInOptions() &&
            getLocatableSelection(context) != null &&
            getLocatableSelection(context).length == 1) {
            Context newContext = context;
            try {
                // A ChangeListItem is swapped for its node in a copied context, so the open action
                // works on the node while the caller's context stays unchanged; if
                // findOrCreateNode returns null, the original context is used.
                if (context.getSelection()[0] instanceof ChangeListItem) {
                    Node n =
                        ((ChangeListItem)context.getSelection()[0]).findOrCreateNode();
                    if (n != null) {
                        newContext = new Context(context);
                        newContext.setSelection(new Element[] { n });
                        newContext.setNode(n);
                    }
                }
                getDefaultAction(newContext).performAction(newContext);
            } catch (Exception e) {
                // The stack trace is printed and true is still returned, so a failing action
                // counts as handled.
                Assert.printStackTrace(e);
            }
            return true;
        }
        return false;
    }

    /**
     * Subclasses can choose the action per context; by default this is the OPEN_CMD_ID action.
     */
    protected IdeAction getDefaultAction(Context context) {
        return getDefaultAction();
    }

    protected IdeAction getDefaultAction() {
        return IdeAction.find(ChangeListWindow.OPEN_CMD_ID);
    }

    public void menuWillHide(ContextMenu popup) {
        // no action
    }

    public void menuWillShow(ContextMenu popup) {
        if (!(popup.getContext().getView() instanceof ChangeListWindow)) {
            return;
        }
        if (getContextChangeList(popup.getContext()) != _changeList) {
            return;
        }
        VCSOptionsCustomizer optionsCustomizer =
            getChangeList().getOptionsCustomizer();
        // The set-comments item appears only when the comments customizer is showing, its
        // templates combo is shown, and the keyboard focus owner lies inside the customizer's
        // component.
        if (optionsCustomizer instanceof ChangeListCommentsCustomizer &&
            optionsCustomizer.getComponent().isShowing()) {
            Component c =
                KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
            ChangeListCommentsCustomizer commentsCustomizer =
                (ChangeListCommentsCustomizer)optionsCustomizer;
            if (commentsCustomizer.isShowTemplatesAndCommentsCombo() &&
                    (c != null && SwingUtilities.isDescendingFrom(c, optionsCustomizer.getComponent()))) {
                popup.add(popup.createMenuItem(IdeAction.find(ChangeListWindow.SET_COMMENTS_CMD_ID)),
                          2.1f);
            }
        }
        // The scope item is added unless the boolean system property ide.vcs.noapplications is
        // true or the Product check reports true.
        if (!Boolean.getBoolean("ide.vcs.noapplications") &&
            !Product.isRaptor()) {
            popup.add(popup.createMenuItem(IdeAction.find(ChangeListWindow.SET_SCOPE_CMD_ID)),
                      2.1f);
        }
        // Commands 17 and 18, which ChangeListController turns into cut and copy on the comment
        // text, appear only while the comments area is visible.
        if (getChangeList().getOptionsCustomizer() instanceof ChangeListCommentsCustomizer &&
            getChangeList().isOptionsVisible()) {
            popup.add(popup.createMenuItem(IdeAction.find(17)),
                      3.0f);
            popup.add(popup.createMenuItem(IdeAction.find(18)),
                      3.0f);
        }
        if (getChangeList().getOptionsCustomizer() instanceof ChangeListCommentsCustomizer) {
            // Added whenever a comments customizer exists; ChangeListController.update sets the
            // item's checked state from isOptionsVisible.
            popup.add(popup.createMenuItem(IdeAction.find(ChangeListWindow.TOGGLE_COMMENTS_CMD_ID)),
                      5.0f);
        }
        
          
        addCodeReviewMenuItem(popup);
        // Items that act on the file list are left out while focus is in the options area.
        if (!getChangeList().isFocusInOptions()) {
          
          addMenuItemCopyFileList(popup);
          addMenuItemRefresh(popup);
          addMenuItemSelectInNavigator(popup);
      }
        if (getChangeList().getOptionsCustomizer() instanceof ChangeListCommentsCustomizer &&
            getChangeList().isOptionsVisible()) {
            // Command 19, which the controller turns into paste, shares the 3.0 section with cut
            // and copy.
            popup.add(popup.createMenuItem(IdeAction.find(19)),
                      3.0f);
        }
        // The Go To submenu holds commands 70 and 71, which the controller maps to moving left and
        // right through the tabbed window's pages.
        JMenu goToMenu = popup.createSubMenu(VCSArb.get("GO_TO"), null);
        popup.add(popup.createMenuItem(IdeAction.find(70)),
                  goToMenu);
        popup.add(popup.createMenuItem(IdeAction.find(71)),
                  goToMenu);
        popup.add(goToMenu, 10.05f);
        addCategoryMenuItems(popup);
        menuWillShowImpl(popup);
    }

    protected void addCodeReviewMenuItem(ContextMenu popup) {
        // The command ID is found or created by name, so the item needs no fixed numeric ID.
        if (getChangeList().isCodeReview()) {
            popup.add(popup.createMenuItem(IdeAction.find(Ide.findOrCreateCmdID("CREATE_CODE_REVIEW_ID")),
                                           9.9f));
        }
    }
    
    /**
     * Empty hooks, called at the end of menuWillShow after the standard items are in place.
     */
    protected void addCategoryMenuItems(ContextMenu popup) {}

    protected void menuWillShowImpl(ContextMenu popup) {}
    
    protected final void addMenuItemCopyFileList(ContextMenu popup) {
        // getIndexOfCommandId returns a negative value when the command is absent, so any index of
        // zero or more skips the add.
        if (popup.getIndexOfCommandId(popup.getGUI(true),
                                      ChangeListWindow.COPY_FILE_LIST_CMD_ID) >=
            0) {
            return;
        }
        popup.add(popup.createMenuItem(IdeAction.find(ChangeListWindow.COPY_FILE_LIST_CMD_ID)),
                  3.0f);
    }

    protected final void addMenuItemSelectInNavigator(ContextMenu popup) {
        Locatable[] selection = getLocatableSelection(popup.getContext());
        // Select-in-navigator needs a single Locatable selection and a context node that is
        // neither a Workspace nor a Project.
        if (selection != null && selection.length == 1 &&
            popup.getContext().getNode() != null) {
            if (!(popup.getContext().getNode() instanceof Workspace) &&
                !(popup.getContext().getNode() instanceof Project)) {
                if (popup.getIndexOfCommandId(popup.getGUI(true),
                                              57) >= 0) {
                    return;
                }
                popup.add(popup.createMenuItem(IdeAction.find(57)),
                          10.0f);
            }
        }
    }

    protected final void addMenuItemRefresh(ContextMenu popup) {
        if (popup.getIndexOfCommandId(popup.getGUI(true),
                                      51) >= 0) {
            return;
        }
        popup.add(popup.createMenuItem(IdeAction.find(51)),
                  9.9f);
    }

    protected final void addMenuItemCompare(ContextMenu popup) {
        // Does nothing when no CompareViewer is available.
        CompareViewer cv = CompareViewer.get();
        if (cv == null) {
            return;
        }
        addMenuItemCompareImpl(popup, cv.getContextCompareMenu());
    }

    /**
     * Returns the base compare menu only when this call added it; returns null when there is no
     * viewer, the menu is already present, nothing is selected, or no compare items apply.
     */
    protected final JMenu addMenuItemBaseCompare(ContextMenu popup) {
        CompareViewer cv = CompareViewer.get();
        if (cv == null) {
            return null;
        }
        if (addMenuItemCompareImpl(popup, cv.getBaseContextCompareMenu())) {
            return cv.getBaseContextCompareMenu();
        } else {
            return null;
        }
    }

    protected final void addMenuItemPreferences(ContextMenu popup) {
        if (popup.getIndexOfCommandId(popup.getGUI(true),
                                      ChangeListWindow.PREFERENCES_CMD_ID) >=
            0) {
            return;
        }
        popup.add(popup.createMenuItem(IdeAction.find(ChangeListWindow.PREFERENCES_CMD_ID)),
                  10.1f);
    }

    /**
     * Returns null for any other view type, so the comparison against _changeList fails and the
     * caller ignores the context.
     */
    private ChangeList getContextChangeList(Context context) {
        if (!(context.getView() instanceof ChangeListWindow)) {
            return null;
        }

        return ((ChangeListWindow)context.getView()).getContextChangeList();
    }

    protected IdeAction getLocalAction(ContextMenu popup, int cmdId) {
        return getLocalAction(popup.getContext(), cmdId);
    }

    /**
     * Expects the context's view to be a ChangeListWindow, since it is cast without a check.
     */
    protected IdeAction getLocalAction(Context context, int cmdId) {
        return ((ChangeListWindow)context.getView()).getLocalAction(cmdId);
    }

    protected final Locatable[] getLocatableSelection(Context context) {
        // Returns null when the context has no selection; otherwise it converts the selection to a
        // Locatable[] with VCSCollectionUtils.toArrayType.
        return context.getSelection() != null ?
               (Locatable[])VCSCollectionUtils.toArrayType(Arrays.asList(context.getSelection()),
                                                           Locatable.class) :
               null;
    }

    private final boolean addMenuItemCompareImpl(ContextMenu popup,
                                                 JMenu menu) {
        CompareViewer cv = CompareViewer.get();
        if (cv == null) {
            return false;
        }
        if (popup.getIndexOfChild(popup.getGUI(true), menu) >= 0) {
            return false;
        }
        if (getLocatableSelection(popup.getContext()).length <= 0) {
            return false;
        }
        // The list only probes whether any compare entries apply to the context; it is then
        // discarded, and the viewer's own menu is added at weight 4.0.
        Collection<JMenuItem> items = new ArrayList<JMenuItem>();
        VCSMenuUtils.addCompareSubmenu(items, popup.getContext());
        if (items.isEmpty()) {
            return false;
        }
        popup.add(menu, 4.0f);
        return true;
    }
}
