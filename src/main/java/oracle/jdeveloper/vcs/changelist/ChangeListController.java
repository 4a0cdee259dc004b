/*
 * Enables and runs edit and navigation commands while a ChangeListWindow is the context's view;
 * for any other view, both methods return false so other controllers can take the command. Edit
 * commands go to the change list's options customizer only when it is a
 * ChangeListCommentsCustomizer, found through getCompatibleCustomizer. Select-all acts on the
 * comment text when that customizer exists, and on the change list otherwise. Commands 70, 71 and
 * the dropdown command move through or list the pages of the window's tabbed window.
 */
package oracle.jdeveloper.vcs.changelist;

import java.util.Arrays;

import javax.swing.text.BadLocationException;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.customtab.CustomTab;
import oracle.ide.dialogs.ExceptionDialog;
import oracle.ide.model.Locatable;
import oracle.ideimpl.controls.FlatTabbedWindow;
import oracle.ideimpl.editor.EditorManagerImpl;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.util.VCSCollectionUtils;

public class ChangeListController implements Controller {
    public boolean update(IdeAction action, Context context) {
        int cmdId = action.getCommandId();
        // If the change list window has focus then get the commands
        // that are instantiated with the window. Otherwise, the
        // commands will be passed to the parent class.
        if ((context.getView() instanceof ChangeListWindow)) {
            ChangeListWindow window = (ChangeListWindow)context.getView();
            // Commands 17 and 18, which handleEvent turns into cut and copy, need a non-empty text
            // selection in the comments customizer.
            if (cmdId == 17) {
                action.setEnabled(hasSelectedText(window));
                return true;
            } else if (cmdId == 18) {
                action.setEnabled(hasSelectedText(window));
                return true;
            } else if (cmdId == 19 ||
                       cmdId == 78) {
                action.setEnabled(true);
                return true;
            } else if (cmdId == 22) {
                ChangeListCommentsCustomizer customizer =
                    getCompatibleCustomizer(window);
                // With focus in the comment field, select-all needs non-empty text; otherwise it
                // needs at least one entry in the change list.
                if (customizer != null && customizer.hasFocus()) {
                    action.setEnabled(!customizer.isEmpty());
                    return true;
                } else {
                    action.setEnabled(window.getContextChangeList().getCount() >
                                      0);
                    return true;
                }
            } else if (cmdId == 20) {
                action.setEnabled(hasSelectedText(window));
                return true;
            } else if (cmdId == ChangeListWindow.COPY_FILE_LIST_CMD_ID) {
                action.setEnabled(!window.getContextChangeList().isEmpty());
                return true;
            } else if (cmdId == ChangeListWindow.TOGGLE_COMMENTS_CMD_ID) {
                // The toggle reports a checked state, not an enabled state, that follows whether
                // the options area is visible.
                action.setState(window.getContextChangeList().isOptionsVisible());
                return true;
            } else if (cmdId == ChangeListWindow.OPEN_CMD_ID) {
                // Open needs at least one Locatable in the selection; a null selection disables
                // it.
                action.setEnabled(context.getSelection() != null &&
                                  VCSCollectionUtils.toArrayType(Arrays.asList(context.getSelection()),
                                                                 Locatable.class).length >
                                  0);
                    return true;
            } else {
                // only navigator commands
                FlatTabbedWindow tabbedWindow = 
                    window instanceof ChangeListWindow ? window.getTabbedWindow() : null;
                CustomTab customTab =
                    tabbedWindow != null ? tabbedWindow.getCustomTab() : null;
                if (cmdId == 70) {
                    // Left navigation needs a page before the current one and right navigation a
                    // page after it: with 3 pages on page 2, 2 < 2 is false, so right is disabled.
                    action.setEnabled(customTab != null &&
                                      customTab.getSelectedPage() > 0);
                    return true;
                } else if (cmdId == 71) {
                    action.setEnabled(customTab != null &&
                                      customTab.getSelectedPage() <
                                      customTab.getPageCount() - 1);
                    return true;
                } else if (cmdId == EditorManagerImpl.SHOW_DROPDOWN_CMD_ID) {
                    // The page dropdown is enabled only when there are at least two pages.
                    action.setEnabled(customTab != null &&
                                      customTab.getPageCount() > 1);
                    return true;
                }
            }
        }
        return false;
    }

    private boolean hasCompatibleCustomizer(ChangeListWindow window) {
        return getCompatibleCustomizer(window) != null;
    }

    private ChangeListCommentsCustomizer
    getCompatibleCustomizer(ChangeListWindow window) {
        VCSOptionsCustomizer customizer =
            window.getContextChangeList().getOptionsCustomizer();
        if (customizer instanceof ChangeListCommentsCustomizer) {
            return (ChangeListCommentsCustomizer)customizer;
        } else {
            return null;
        }
    }

    private boolean hasSelectedText(ChangeListWindow window) {
        ChangeListCommentsCustomizer customizer =
            getCompatibleCustomizer(window);
        if (customizer != null) {
            return customizer.isTextSelected();
        } else {
            return false;
        }
    }

    public boolean handleEvent(IdeAction action, Context context) {
        int cmdId = action.getCommandId();
        if ((context.getView() instanceof ChangeListWindow)) {
            ChangeListWindow window = (ChangeListWindow)context.getView();
            ChangeListCommentsCustomizer customizer =
                getCompatibleCustomizer(window);
            if (customizer != null) {
                // Whenever a comments customizer exists, these commands act on the comment text
                // regardless of focus.
                if     (cmdId == 17)        { customizer.cut();       return true; }
                else if(cmdId == 18)       { customizer.copy();      return true; }
                else if(cmdId == 19 || 
                        cmdId == 78) { customizer.paste();     return true; }
                else if(cmdId == 22)  { customizer.selectAll(); return true; }
                else if(cmdId == 20) {
                    try {
                        customizer.delete();
                    } catch(BadLocationException ble) {
                        // The exception is shown in a dialog and the command still counts as
                        // handled.
                        ExceptionDialog.showExceptionDialog(context, ble);
                    }
                    return true;
                }       
            }
            // Navigation commands always come here; select-all reaches this point only without a
            // customizer, because the branch above has already handled it otherwise.
            if (customizer == null || cmdId == 70 || cmdId == 71 ||
                cmdId == EditorManagerImpl.SHOW_DROPDOWN_CMD_ID) {
                if (cmdId == 22) {
                    // Select-all on the list itself, used when the change list has no comments
                    // customizer.
                    window.getContextChangeList().selectAll();
                    return true;
                } else if (window instanceof ChangeListWindow) {
                    FlatTabbedWindow tabbedWindow =
                        window.getTabbedWindow();
                    if (cmdId == 70) {
                        tabbedWindow.navigateLeft();
                        return true;
                    } else if (cmdId == 71) {
                        tabbedWindow.navigateRight();
                        return true;
                    } else if (cmdId == EditorManagerImpl.SHOW_DROPDOWN_CMD_ID) {
                        tabbedWindow.displayDropdownMenu();
                        return true;
                    }
                }
            }
        }
        // False leaves the command to the next controller.
        return false;
    }

}
