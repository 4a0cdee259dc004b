package oracle.jdeveloper.vcs.changelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.net.URL;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.Toolbar;
import oracle.ide.docking.DockStation;
import oracle.ide.layout.ViewId;
import oracle.ide.model.Locatable;
import oracle.jdeveloper.vcs.changelist.cmd.SetCommentsCommand;
import oracle.jdeveloper.vcs.changelist.cmd.ViewChangeListCommand;
import oracle.jdeveloper.vcs.spi.VCSFixture;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusCache;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A VCS's Pending Changes window, as an extension declares it (a dockable factory naming its
 * window class) and opens it (View Change List): the list shows the changed files it is told of,
 * and its commands follow the list.
 */
public class ChangeListWindowTest {
    @Rule
    public TemporaryFolder _tmp = new TemporaryFolder();

    private static final String WINDOW_ID = "test.PendingChangesWindow";

    static final VCSStatus MODIFIED = VCSFixture.status(true);
    static final VCSStatus UNMODIFIED = VCSFixture.status(true);

    /** The extension's window: files named mod* are modified, the list shows modified files. */
    public static class Window extends ChangeListWindow {
        public Window(String windowId) {
            super(createList(), windowId);
        }

        private static ChangeList createList() {
            ChangeList list = new ChangeList();
            list.setStatusCache(new VCSStatusCache() {
                protected void getImpl(URL[] urls, VCSStatus[] statuses) {
                    for (int i = 0; i < urls.length; i++)
                        statuses[i] = urls[i].getPath().contains("/mod") ? MODIFIED : UNMODIFIED;
                }
            });
            list.setVisibleStatuses(new VCSStatus[] { MODIFIED });
            return list;
        }

        /** The toolbar's Open. */
        IdeAction _open;

        protected void addToolbarActions(Toolbar toolbar) {
            super.addToolbarActions(toolbar);
            toolbar.add(_open = createLocalAction(OPEN_CMD_ID));
        }
    }

    @Test
    public void viewChangeListShowsTheWindowListingTheChangedFiles() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        new ChangeListDockableFactory(WINDOW_ID, Window.class.getName(), "test.vcs");
        new ViewChangeListCommand(WINDOW_ID).doit();
        SwingUtilities.invokeAndWait(() -> { });
        final Window window = (Window) DockStation.getDockStation().findDockable(new ViewId(WINDOW_ID));
        try {
            assertTrue(DockStation.getDockStation().isDockableVisible(window));
            assertEquals("test.vcs", window.getSystemId());
            final ChangeList list = window.getChangeList();
            Context context = window.getContext(null);
            IdeAction copy = IdeAction.find(ChangeListWindow.COPY_FILE_LIST_CMD_ID);
            window.getController().update(copy, context);
            assertFalse(copy.isEnabled());

            // All applications, so files outside any application count.
            SwingUtilities.invokeAndWait(() -> VCSFixture.find(window.getGUI(), JComboBox.class).setSelectedIndex(0));
            File changed = _tmp.newFile("mod.txt");
            File same = _tmp.newFile("same.txt");
            list.refresh(new URL[] { changed.toURI().toURL(), same.toURI().toURL() });
            VCSFixture.waitFor(() -> list.getCount() > 0);
            assertEquals(1, list.getCount());
            assertEquals(changed.toURI().toURL().toString(), ((Locatable) list.getElements()[0]).getURL().toString());
            window.getController().update(copy, window.getContext(null));
            assertTrue(copy.isEnabled());

            // The toolbar's Open follows the selection.
            window._open.updateAction();
            assertFalse(window._open.isEnabled());
            SwingUtilities.invokeAndWait(list::selectAll);
            assertTrue(window._open.isEnabled());

            // Without a comments customizer, Set Comments has nothing to focus.
            SetCommentsCommand setComments = new SetCommentsCommand();
            setComments.setContext(window.getContext(null));
            assertEquals(-1, setComments.doit());
        } finally {
            DockStation.getDockStation().close(window);
        }
        assertSame(window, DockStation.getDockStation().findDockable(new ViewId(WINDOW_ID)));
    }

    /** Two lists, each with a comments area, shown as tabs. */
    public static class TwoListWindow extends ChangeListWindow {
        public TwoListWindow() {
            super(new ChangeList[] { commented("a"), commented("b") }, "test.TwoListWindow");
        }

        private static ChangeList commented(String modeId) {
            ChangeList list = new ChangeList(modeId);
            list.setOptionsCustomizer(new ChangeListCommentsCustomizer("test.vcs"));
            return list;
        }
    }

    @Test
    public void nextTabMovesToTheNextListBesideACommentsArea() throws Exception {
        TwoListWindow window = new TwoListWindow();
        IdeAction next = IdeAction.find(71);
        Context context = window.getContext(null);
        window.getController().update(next, context);
        assertTrue(next.isEnabled());
        assertEquals(0, window.getTabbedWindow().getCustomTab().getSelectedPage());
        assertTrue(window.getController().handleEvent(next, context));
        assertEquals(1, window.getTabbedWindow().getCustomTab().getSelectedPage());
    }

    @Test
    public void viewChangeListOfAnUnknownWindowShowsNothing() throws Exception {
        // No factory is registered for the ID: the error is reported and nothing is docked.
        assertEquals(0, new ViewChangeListCommand("test.NoSuchWindow").doit());
        assertEquals(null, DockStation.getDockStation().findDockable(new ViewId("test.NoSuchWindow")));
    }

    @Test
    public void itemsOfOneFolderWithAndWithoutItsTrailingSlashHashAlike() throws Exception {
        String folder = _tmp.newFolder("dir").toURI().toURL().toString();
        ChangeListItem withSlash = new ChangeListItem(new URL(folder), null);
        ChangeListItem withoutSlash = new ChangeListItem(new URL(folder.substring(0, folder.length() - 1)), null);
        assertEquals(withSlash, withoutSlash);
        assertEquals(1, new java.util.HashSet<>(java.util.Arrays.asList(withSlash, withoutSlash)).size());
    }
}
