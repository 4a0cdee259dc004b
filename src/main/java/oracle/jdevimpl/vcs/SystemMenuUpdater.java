package oracle.jdevimpl.vcs;

import java.awt.Component;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Observable;

import javax.ide.extension.Extension;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.vcs.VCS;
import oracle.ide.vcs.VCSRegistry;
import oracle.ideimpl.vcscore.VersioningBaseMenuUpdater;
import oracle.ideimpl.vcscore.VersioningMenuBuilder;
import oracle.ideimpl.vcscore.VersioningRegistrations;
import oracle.ideri.util.Product;
import oracle.jdeveloper.history.HistoryManager;
import oracle.jdeveloper.vcs.share.ShareApplicationCommand;
import oracle.jdeveloper.vcs.spi.VCSControlCache;
import oracle.jdeveloper.vcs.spi.VCSExtension;
import oracle.jdeveloper.vcs.spi.VCSHistoryProvider;
import oracle.jdeveloper.vcs.util.VCSMenuUtils;
import oracle.jdeveloper.vcs.versionhistory.VersionHistoryCommand;

/**
 * Keeps the versioning section of the System menu in step with the registered version control
 * extensions.
 */
public final class SystemMenuUpdater extends VersioningBaseMenuUpdater {
  
    
    // System menu section number used by the updater

    private static final float SYSTEM_MENU_SECTION = 2.0f;


    // ID for Versioning Navigator action 

    private static final String VCS_NAVIGATOR = "VCS.VersioningNavigator";

    /**
     * Only VCSExtension arguments are accepted, which is what the cast in runClosure relies on.
     */
    @Override
    protected boolean isArgumentHandled(Object arg) {
        return arg instanceof VCSExtension;
    }


    /*
     * Rebuilds the versioning section of the menu for the given
     * version control extension and adds the Versioning Navigator
     * and Share Application items.
     */
    @Override
    protected final void runClosure(Observable o, Object arg, JMenu versioningMenu) {
        VCSExtension argExtension = (VCSExtension)arg;        

        // Install version history providers
        installVersionHistory(argExtension);

        // Resolve mnemonics for the items in the versioning section
        Ide.getMenubar().resolveMnemonicsForMenuItemsInSection(versioningMenu, SYSTEM_MENU_SECTION);

        // Rebuild it based on the current registrations
        VersioningMenuBuilder menuBuilder = new VersioningMenuBuilder(versioningMenu, this.getClass().getName());
        // Purging before adding keeps repeated notifications from stacking duplicate items.
        menuBuilder.purge();

        // Get the new menu to add to the System menu
        JMenu submenu = MenuManager.getJMenu("VERSIONING_MENU." + argExtension.getId());
        if (submenu != null) {
            // All the items under the versioning menu must be JComponents
            for (Component c : submenu.getMenuComponents()) {
                if (!(c instanceof JComponent)) {
                    // Reporting does not stop the loop or the rebuild, and the single-extension
                    // branch below still casts every component to JComponent.
                    FeedbackManager.reportException(
                        new IllegalStateException("Menu components must be JComponent " +
                                                  "derivative for extension: " + 
                                                  argExtension.getId())
                    );
                }
            }
            // getText() must be non-empty, since charAt(0) throws on an empty title; the first
            // character becomes the mnemonic.
            submenu.setMnemonic(submenu.getText().charAt(0));

            // Version history menu item
            VCSHistoryProvider historyProvider = argExtension.getHistoryProvider();
            if (historyProvider != null) {
                // Add the version history menu item in the VC menu
                if (historyProvider.getVersionHistoryAction() != null) {
                    IdeAction versionHistoryAction = historyProvider.getVersionHistoryAction();
                    VCSMenuUtils.installVersionHistoryMenuItem(submenu, (versionHistoryAction != null) ? versionHistoryAction.getCommandId()
                                                                                                       : VersionHistoryCommand.VERSION_HISTORY_CMD_ID);
                }
                
                //Checkfor the action being registered
                if (historyProvider.getVersionTreeAction() != null) {
                    IdeAction versionTreeAction = historyProvider.getVersionTreeAction();
                    VCSMenuUtils.installVersionHistoryMenuItem(submenu, 
                                                               versionTreeAction.getCommandId());
                }                                                                   
            }                                      

            // With a single versioning extension and no ALM, add the submenu items directly
            if ((countVersioningExtensions() == 1) && !isALMPresent()) {
                // Sections start at 2.01 and step by 0.01 each time menu-section-id changes, so
                // weights 1, 1, 2 give 2.02, 2.02, 2.03. Items before any weighted item stay at
                // 2.01. Grouping works only if equal weights are adjacent.
                float section = 2.01f;
                Float currentMenuWeight = null;
                for (Component c : submenu.getMenuComponents()) {
                    JComponent jc = (JComponent)c;
                    Float menuWeight = (Float)jc.getClientProperty("menu-section-id");
                    if (menuWeight != null) {
                        if (!menuWeight.equals(currentMenuWeight)) {
                            currentMenuWeight = menuWeight;
                            section = section + 0.01f;
                        }
                    }
                    // A component has one parent: the menu gets its own item for each action (its
                    // sections separate them), so the submenu keeps its items for when more
                    // extensions register.
                    if (jc instanceof JSeparator) {
                        continue;
                    }
                    if (jc instanceof JMenuItem && !(jc instanceof JMenu) &&
                        ((JMenuItem)jc).getAction() instanceof IdeAction) {
                        jc = Ide.getMenubar().createMenuItem((IdeAction)((JMenuItem)jc).getAction());
                    }
                    // Mark the mnemonic as fixed
                    jc.putClientProperty("fixedMnemonic",true);
                    menuBuilder.add(jc, section);
                }                    
            } else {

                // With several extensions, or with ALM present, each extension keeps its own
                // submenu, and the submenus are listed side by side in section 2.0.
                ArrayList<JMenuItem> itemsToAdd = new ArrayList<JMenuItem>();
                for (String id : VCSRegistry.keySet()) {
                    VCS vcs = VCSRegistry.lookup(id);
                    
                    // Only VCSExtension entries that have a registered VERSIONING_MENU submenu are
                    // listed; this includes the extension being handled.
                    if (vcs instanceof VCSExtension) {
                        JMenu currentSubmenu = MenuManager.getJMenu("VERSIONING_MENU." + id);
                        if (currentSubmenu != null) {
                            itemsToAdd.add(currentSubmenu);
                        }
                    }
                }
                // Sort
                Collections.sort(itemsToAdd, new Comparator<JMenuItem>(){
                    @Override
                    public int compare(JMenuItem o1, JMenuItem o2) {
                        // Collator gives locale-aware ordering of the menu titles, not raw
                        // character-code order.
                        return Collator.getInstance().compare(o1.getText(), o2.getText());
                    }
                });
                // Add
                for (JMenuItem itemToAdd : itemsToAdd) {
                    menuBuilder.add(itemToAdd, SYSTEM_MENU_SECTION);
                }
            }
        }


        // Add Versioning navigator
        if (submenu != null) {
            JMenuItem menuItem = Ide.getMenubar().createMenuItem(IdeAction.find(VCS_NAVIGATOR));
            // Section 1.9 places this item ahead of the section 2.0 items. It is added only when
            // the extension contributes a submenu.
            menuBuilder.add(menuItem, SYSTEM_MENU_SECTION - 0.1f);
        }

        // Add "Share Application"
        // If the raptor product is running, we do not populate the menu item
        if (!Product.isRaptor()) {
            JMenuItem menuItem = Ide.getMenubar().createMenuItem(ShareApplicationCommand.getShareApplicationAction());
            // Share Application is added whether or not a submenu exists, except under Raptor.
            menuBuilder.add(menuItem, SYSTEM_MENU_SECTION - 0.1f);
        }

        // fire control state changed
        VCSControlCache.getInstance().fireControlStateChanged(null);
    }


    /**
     * Install any version history providers
     */
    private final void installVersionHistory(VCSExtension extension) {
        VCSHistoryProvider historyProvider = extension.getHistoryProvider();
        HistoryManager historyManager = HistoryManager.getHistoryManager();
        // Nothing is registered unless both the provider and the history manager exist; each part
        // is registered only if non-null.
        if ((historyProvider != null) && (historyManager != null)) {

            // Install history provider
            if (historyProvider.getHistoryProvider() != null) {
                historyManager.registerProvider(historyProvider.getHistoryProvider());
            }

            // Install substitution
            if (historyProvider.getVersioningUserSubstitution() != null) {
                historyManager.getCustomFilterManager().registerSubstitution(historyProvider.getVersioningUserSubstitution());
            }
        }
    }


    /**
     * This counts versioning registrations, not the entries in VCSRegistry.
     */
    private final int countVersioningExtensions() {
        return VersioningRegistrations.getInstance().getRegistrations().size();
    }

    private boolean isALMPresent() {
        Extension ext = ExtensionRegistry.getExtensionRegistry().findExtension("oracle.teamproductivitycenter");
        return ext != null;
    }
}
