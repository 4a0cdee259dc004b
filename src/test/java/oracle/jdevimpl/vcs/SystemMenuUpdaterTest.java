/*
 * Checks how SystemMenuUpdater lays out the Team menu as VCS extensions register. vcs() builds an
 * extension with its own Versioning submenu holding a Commit item, and with a history provider
 * tied to the shared Version History action. Each test runs the updater inside onlyRegistered,
 * which empties the global VersioningRegistrations map through reflection and restores it
 * afterwards. This way the number of registered VCSs is the test's own. Menu contents are read
 * back from the top level of TEAM_MENU and matched by command id.
 */
package oracle.jdevimpl.vcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.vcs.VCSRegistry;
import oracle.ideimpl.vcscore.VersioningRegistrations;
import oracle.javatools.history.HistoryEntry;
import oracle.jdeveloper.history.HistoryFilter;
import oracle.jdeveloper.history.HistoryManager;
import oracle.jdeveloper.history.HistoryProvider;
import oracle.jdeveloper.vcs.share.ShareApplicationCommand;
import oracle.jdeveloper.vcs.spi.VCSExtension;
import oracle.jdeveloper.vcs.spi.VCSExtensionInformation;
import oracle.jdeveloper.vcs.spi.VCSHistoryProvider;
import oracle.jdeveloper.vcs.util.VCSMenuUtils;
import oracle.jdeveloper.vcs.versionhistory.VersionHistoryCommand;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Team menu as VCS registrations update it: one VCS gives a flat section of its items, several
 * give one submenu each, sorted by title; the Versions navigator and Share Application join, and the
 * VCS's history provider is registered with the history manager.
 */
public class SystemMenuUpdaterTest {

    @BeforeClass
    public static void startHost() {
        Ide.getMenubar();
        // The host's start creates its Versions navigator action.
        IdeAction.findOrCreate(Ide.findOrCreateCmdID("VCS.VersioningNavigator"), null, "Versions", null, null, null,
                               null, false);
    }

    /** The Version History action of the test VCSs (no controller: it is not run here). */
    private static final IdeAction HISTORY = VersionHistoryCommand.getVersionHistoryAction("test.menu.VersionHistory", null);

    /** A VCS with its own Versioning submenu holding one item, and a history provider. */
    private static VCSExtension vcs(final String id, String title) {
        // The wrapped provider claims no URL and returns no entries; only its registration and the
        // HISTORY action it carries matter here.
        final VCSHistoryProvider history = new VCSHistoryProvider(new HistoryProvider() {
            public boolean isProviderFor(URL url) {
                return false;
            }

            public HistoryEntry[] getEntries(URL url, HistoryFilter filter) {
                return new HistoryEntry[0];
            }
        }, HISTORY);
        // The submenu created here is later found under the name VERSIONING_MENU followed by the
        // id.
        JMenu submenu = VCSMenuUtils.installMainSystemMenu(id, new VCSExtensionInformation(title));
        // The Commit command id is the VCS id plus .Commit, so the tests can find it again with
        // Ide.findCmdID.
        IdeAction commit = IdeAction.findOrCreate(Ide.findOrCreateCmdID(id + ".Commit"), null, "Commit " + id,
                                                  null, null, null, null, true);
        VCSMenuUtils.addMenuItem(submenu, commit.getCommandId(), 1f);
        return new VCSExtension(id) {
            public boolean isControlled(URL url) {
                // isControlled refuses every URL, because the extension exists only to feed the
                // menu updater.
                return false;
            }

            protected void initializeImpl() {
            }

            public VCSHistoryProvider getHistoryProvider() {
                return history;
            }
        };
    }

    private static List<Component> teamMenu() {
        List<Component> items = new ArrayList<Component>();
        // Only the top level of the Team menu is read, so items inside submenus are not in this
        // list.
        for (Component c : MenuManager.getJMenu("TEAM_MENU").getMenuComponents()) {
            items.add(c);
        }
        return items;
    }

    private static boolean hasItemFor(List<Component> items, int cmdId) {
        for (Component c : items) {
            // Submenus are JMenuItems too, so they are excluded. Only items whose action is an
            // IdeAction with the given command id count.
            if (c instanceof JMenuItem && !(c instanceof JMenu) && ((JMenuItem) c).getAction() instanceof IdeAction &&
                ((IdeAction) ((JMenuItem) c).getAction()).getCommandId() == cmdId) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void severalVersionControlSystemsGetOneSubmenuEachSortedByTitle() throws Exception {
        final VCSExtension zed = vcs("test.menu.zed", "Zed");
        final VCSExtension alpha = vcs("test.menu.alpha", "Alpha");
        // The extensions load one after the other, and the host tells the updater of each.
        onlyRegistered(new Runnable() {
            public void run() {
                VCSRegistry.register(zed);
                new SystemMenuUpdater().update(null, zed);
                // With zed registered alone, its Commit item sits directly in the Team menu, which
                // is the flat layout.
                assertTrue(hasItemFor(teamMenu(), Ide.findCmdID("test.menu.zed.Commit")));
                VCSRegistry.register(alpha);
                new SystemMenuUpdater().update(null, alpha);
            }
        });

        List<Component> items = teamMenu();
        JMenu zedMenu = MenuManager.getJMenu("VERSIONING_MENU.test.menu.zed");
        JMenu alphaMenu = MenuManager.getJMenu("VERSIONING_MENU.test.menu.alpha");
        assertTrue(items.contains(zedMenu));
        // Alpha sorts before Zed by title, so its submenu comes first, and the check rules out an
        // index of -1.
        assertTrue(items.indexOf(alphaMenu) >= 0 && items.indexOf(alphaMenu) < items.indexOf(zedMenu));
        assertEquals('Z', zedMenu.getMnemonic());
        // The submenu offers the VCS's own item and Version History.
        List<Component> zedItems = new ArrayList<Component>();
        for (Component c : zedMenu.getMenuComponents()) {
            zedItems.add(c);
        }
        assertTrue(hasItemFor(zedItems, Ide.findCmdID("test.menu.zed.Commit")));
        // HISTORY reaches the submenu only through the extension's history provider, which vcs()
        // built with it.
        assertTrue(hasItemFor(zedItems, HISTORY.getCommandId()));
        // The Versions navigator and Share Application are added once, however often it runs.
        new SystemMenuUpdater().update(null, alpha);
        items = teamMenu();
        int shares = 0;
        for (Component c : items) {
            // Share Application is matched by its action instance and counted across the whole top
            // level.
            if (c instanceof JMenuItem && ((JMenuItem) c).getAction() == ShareApplicationCommand.getShareApplicationAction()) {
                shares++;
            }
        }
        assertEquals(1, shares);
        assertTrue(hasItemFor(items, Ide.findCmdID("VCS.VersioningNavigator")));
        // The updater registered zed's wrapped provider with the history manager.
        assertTrue(HistoryManager.getHistoryManager().getProviders().contains(zed.getHistoryProvider().getHistoryProvider()));
    }

    /**
     * The flat section depends on the number of registered VCSs, which is global: this lets only the
     * test's own VCSs be registered while it runs.
     */
    private static void onlyRegistered(Runnable registrations) throws Exception {
        // _registrations is private, and the test works on the live map, so clearing it changes
        // what the updater sees.
        Field field = VersioningRegistrations.class.getDeclaredField("_registrations");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<Object, Object> registered = (Map<Object, Object>) field.get(VersioningRegistrations.getInstance());
        // The LinkedHashMap copy keeps the original entries, and their order, for restoring.
        Map<Object, Object> saved = new LinkedHashMap<Object, Object>(registered);
        registered.clear();
        try {
            registrations.run();
        } finally {
            // The saved entries are restored even when an assertion inside fails, so other tests
            // see the original registrations.
            registered.clear();
            registered.putAll(saved);
        }
    }

    @Test
    public void aSingleVersionControlSystemGetsAFlatSection() throws Exception {
        final VCSExtension only = vcs("test.menu.only", "Only");
        onlyRegistered(new Runnable() {
            public void run() {
                // Registering directly with VersioningRegistrations makes this VCS the only entry,
                // which gives the flat layout.
                VersioningRegistrations.getInstance().register(only.getId());
                new SystemMenuUpdater().update(null, only);
            }
        });
        List<Component> items = teamMenu();
        JMenu onlyMenu = MenuManager.getJMenu("VERSIONING_MENU.test.menu.only");
        // With one VCS, its submenu stays out of the Team menu and its items appear directly there
        // instead.
        assertFalse(items.contains(onlyMenu));
        int commitId = Ide.findCmdID("test.menu.only.Commit");
        assertTrue(hasItemFor(items, commitId));
        assertTrue(hasItemFor(items, HISTORY.getCommandId()));
        for (Component c : items) {
            if (c instanceof JMenuItem && ((JMenuItem) c).getAction() instanceof IdeAction &&
                ((IdeAction) ((JMenuItem) c).getAction()).getCommandId() == commitId) {
                // The flat Commit item carries the fixedMnemonic client property set to TRUE.
                assertSame(Boolean.TRUE, ((JComponent) c).getClientProperty("fixedMnemonic"));
            }
        }
        assertNotNull(ShareApplicationCommand.getShareApplicationAction());
    }

    @Test
    public void anItemOfTheTeamSubmenuShowsItsVersionControlLabelThere() {
        IdeAction pending = IdeAction.findOrCreate(Ide.findOrCreateCmdID("test.menu.Pending"), null, "Pending", null,
                                                   null, null, null, true);
        VCSMenuUtils.addMenuItemToTeamMenu(pending.getCommandId(), "Pending (Only)", 102f);
        // Selecting the Window Team submenu puts the label given above on the shared action.
        VCSMenuUtils.getWindowTeamSubmenu().setSelected(true);
        assertEquals("Pending (Only)", pending.getValue(Action.NAME));
        // The submenu is deselected again so that other tests find it as it was.
        VCSMenuUtils.getWindowTeamSubmenu().setSelected(false);
    }
}
