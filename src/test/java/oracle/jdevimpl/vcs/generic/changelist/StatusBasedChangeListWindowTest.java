package oracle.jdevimpl.vcs.generic.changelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.customtab.CustomTab;
import oracle.ide.docking.DockStation;
import oracle.ide.layout.ViewId;
import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.generic.BaseStatusResolver;
import oracle.jdeveloper.vcs.generic.VCSAddin;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.generic.VCSProfileRegistry;
import oracle.jdeveloper.vcs.spi.VCSStatus;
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
    private static final String ID = "test.pending.changes";

    @ClassRule
    public static TemporaryFolder _tmp = new TemporaryFolder();

    private static VCSProfileImpl _profile;

    public static class Resolver extends BaseStatusResolver {
        public void populateStatuses(VCSProfile host, URL[] urls, VCSStatus[] result) {
            for (int i = 0; i < urls.length; i++) {
                result[i] = host.getStatusInstance(urls[i].getPath().contains("new") ? "t.NEW" : "t.IN");
            }
        }
    }

    public static class Addin extends VCSAddin {
    }

    @BeforeClass
    public static void loadProfile() throws Exception {
        String name = StatusBasedChangeListWindowTest.class.getName();
        String sections = "<toolbar/><context-menu/>";
        File dir = _tmp.newFolder("manifest");
        new File(dir, "META-INF").mkdirs();
        Files.write(new File(dir, "META-INF/extension.xml").toPath(), (
            "<extension xmlns='http://xmlns.oracle.com/ide/extension' id='" + ID + "' version='1'>" +
            " <hooks>" +
            "  <hook-handler-hook><hook-handler tag-name='vcs-hook' namespace='http://xmlns.oracle.com/jdeveloper/vcshook'" +
            "    handler-class='oracle.jdevimpl.vcs.generic.esax.VCSHookHandler'/></hook-handler-hook>" +
            "  <vcs-hook xmlns='http://xmlns.oracle.com/jdeveloper/vcshook'><vcs-profile headless='true'>" +
            "   <client-info><short-label>T</short-label><long-label>Test</long-label></client-info>" +
            "   <file-system><statuses resolver-class='" + name + "$Resolver'>" +
            "     <status id='t.NEW' versioned='false'/><status id='t.IN' versioned='true'/>" +
            "   </statuses></file-system><actions/>" +
            "   <pending-changes><display-name>Pending (T)</display-name>" +
            "    <change-list id='t.OUT'><display-name>Outgoing</display-name><busy-message>Busy out</busy-message>" +
            "     <visible-statuses><status-ref id='t.IN'/></visible-statuses>" + sections + "</change-list>" +
            "    <change-list id='t.CANDIDATES' overlay-producer-class='no.such.Producer'>" +
            "     <display-name>Candidates</display-name>" +
            "     <visible-statuses><status-ref id='t.NEW'/></visible-statuses>" + sections + "</change-list>" +
            "   </pending-changes>" +
            "  </vcs-profile></vcs-hook>" +
            " </hooks>" +
            " <addins><addin>" + name + "$Addin</addin></addins>" +
            "</extension>").getBytes(StandardCharsets.UTF_8));
        ExtensionRegistry.getExtensionRegistry().loadManifests(
            new URLClassLoader(new URL[] { dir.toURI().toURL() }, null), ID);
        new Addin().initialize();
        _profile = (VCSProfileImpl) VCSProfileRegistry.getInstance().getProfile(ID);
    }

    @Test
    public void viewPendingChangesOpensAWindowWithOneListPerDeclaredChangeList() throws Exception {
        // The window docks in the main window.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        IdeAction view = ViewPendingChangesAction.getAction(_profile, null);
        view.performAction(new Context());
        // The controller runs the command later on the event thread.
        SwingUtilities.invokeAndWait(() -> { });

        ViewId viewId = new ViewId(_profile.getChangeListViewID());
        StatusBasedChangeListWindow window =
            (StatusBasedChangeListWindow) DockStation.getDockStation().findDockable(viewId);
        try {
            assertTrue(DockStation.getDockStation().isDockableVisible(window));
            assertEquals("Pending (T)", window.getTitleName());
            ChangeList[] lists = _profile.getChangeLists();
            assertEquals(2, lists.length);
            assertSame(lists[0], window.getChangeList());
            assertSame(lists[1], _profile.getChangeList("t.CANDIDATES"));
            assertEquals("Busy out", window.getBusyStatusMessage("t.OUT"));
            CustomTab tabs = findTabs(window.getGUI());
            assertEquals(2, tabs.getTabCount());
            assertTrue(tabs.getTitleAt(0).startsWith("Outgoing"));
            assertTrue(tabs.getTitleAt(1).startsWith("Candidates"));
        } finally {
            SwingUtilities.invokeAndWait(() -> DockStation.getDockStation().close(window));
        }
    }

    private static CustomTab findTabs(Component c) {
        if (c instanceof CustomTab) {
            return (CustomTab) c;
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                CustomTab tabs = findTabs(child);
                if (tabs != null) {
                    return tabs;
                }
            }
        }
        return null;
    }
}
