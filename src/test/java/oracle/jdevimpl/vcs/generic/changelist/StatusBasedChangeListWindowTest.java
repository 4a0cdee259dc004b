/*
 * Checks the pending-changes window of a profile that declares two change lists. The class setup
 * loads one profile through ProfileFixture, with the Resolver statuses and a list for each status.
 * The test runs the profile's view action, waits for the event thread, then finds the docked
 * window by the profile's view id and compares its title, lists, busy message and tabs with the
 * declaration. The test is skipped without a display, and the window is closed again on the event
 * thread.
 */
package oracle.jdevimpl.vcs.generic.changelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.customtab.CustomTab;
import oracle.ide.docking.DockStation;
import oracle.ide.layout.ViewId;
import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.generic.VCSAddin;
import oracle.jdeveloper.vcs.spi.VCSFixture;
import oracle.jdevimpl.vcs.generic.ProfileFixture;
import oracle.jdevimpl.vcs.generic.VCSProfileImpl;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A profile that declares pending changes gets a window with one tab per declared change list.
 */
public class StatusBasedChangeListWindowTest {
    /**
     * Serves both as the extension id and as the id the profile is registered under.
     */
    private static final String ID = "test.pending.changes";

    @ClassRule
    public static TemporaryFolder _tmp = new TemporaryFolder();

    /**
     * Set once in loadProfile and shared by the tests of this class.
     */
    private static VCSProfileImpl _profile;

    public static class Addin extends VCSAddin {
    }

    @BeforeClass
    public static void loadProfile() throws Exception {
        // Each change list gets an empty toolbar and an empty context menu.
        String sections = "<toolbar/><context-menu/>";
        // t.OUT shows files in status t.IN and t.CANDIDATES shows files in status t.NEW, the two
        // statuses that fileSystem declares for Resolver.
        _profile = ProfileFixture.load(_tmp.newFolder("manifest"), ID, "", ProfileFixture.fileSystem("", "") +
            "<actions/><pending-changes><display-name>Pending (T)</display-name>" +
            " <change-list id='t.OUT'><display-name>Outgoing</display-name><busy-message>Busy out</busy-message>" +
            "  <visible-statuses><status-ref id='t.IN'/></visible-statuses>" + sections + "</change-list>" +
            " <change-list id='t.CANDIDATES' overlay-producer-class='no.such.Producer'>" +
            "  <display-name>Candidates</display-name>" +
            "  <visible-statuses><status-ref id='t.NEW'/></visible-statuses>" + sections + "</change-list>" +
            "</pending-changes>", Addin.class);
    }

    @Test
    public void viewPendingChangesOpensAWindowWithOneListPerDeclaredChangeList() throws Exception {
        // The window docks in the main window.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        // The view action is obtained from the profile itself, with null as its second argument.
        IdeAction view = ViewPendingChangesAction.getAction(_profile, null);
        view.performAction(new Context());
        // The controller runs the command later on the event thread.
        SwingUtilities.invokeAndWait(() -> { });

        // The window is located through the profile's change-list view id, not kept from the
        // action.
        ViewId viewId = new ViewId(_profile.getChangeListViewID());
        StatusBasedChangeListWindow window =
            (StatusBasedChangeListWindow) DockStation.getDockStation().findDockable(viewId);
        // The finally block closes the window even when an assertion fails, so it does not stay
        // docked for later tests.
        try {
            assertTrue(DockStation.getDockStation().isDockableVisible(window));
            assertEquals("Pending (T)", window.getTitleName());
            // The profile keeps the lists in declaration order, so index 0 is t.OUT and index 1 is
            // t.CANDIDATES, and the window starts on the first one.
            ChangeList[] lists = _profile.getChangeLists();
            assertEquals(2, lists.length);
            assertSame(lists[0], window.getChangeList());
            assertSame(lists[1], _profile.getChangeList("t.CANDIDATES"));
            // Busy messages are kept per list id, here the busy-message declared for t.OUT.
            assertEquals("Busy out", window.getBusyStatusMessage("t.OUT"));
            CustomTab tabs = VCSFixture.find(window.getGUI(), CustomTab.class);
            assertEquals(2, tabs.getTabCount());
            // Only the start of each title is checked, so a tab title may carry text after the
            // display name.
            assertTrue(tabs.getTitleAt(0).startsWith("Outgoing"));
            assertTrue(tabs.getTitleAt(1).startsWith("Candidates"));
        } finally {
            SwingUtilities.invokeAndWait(() -> DockStation.getDockStation().close(window));
        }
    }
}
