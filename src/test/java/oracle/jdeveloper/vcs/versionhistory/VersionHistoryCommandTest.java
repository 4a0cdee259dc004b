/*
 * Drives the Version History action for a test VCS. A temporary work folder is registered as the
 * VCS root, and a HistoryProvider that serves two fixed revisions for URLs below that folder is
 * registered with the shared history manager. The GUI test runs the action on one file and drains
 * the event queue. It then finds the opened VersionHistoryViewer, checks its two panes, and
 * reopens the file through VersionHistoryUtil, both into the open viewer and into a new one. The
 * second test checks the cases in which the action stays disabled. Both tests share the
 * class-level fixture, and the provider is unregistered after the class.
 */
package oracle.jdeveloper.vcs.versionhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.history.HistoryEntry;
import oracle.jdeveloper.compare.InputStreamTextContributor;
import oracle.jdeveloper.history.HistoryFilter;
import oracle.jdeveloper.history.HistoryManager;
import oracle.jdeveloper.history.HistoryProvider;
import oracle.jdeveloper.history.RevisionIdentifier;
import oracle.jdeveloper.history.SharedProperties;
import oracle.jdeveloper.vcs.spi.VCSFixture;
import oracle.jdeveloper.vcs.spi.VCSHistoryEntry;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Version History action of a VCS: enabled for one versioned file of that VCS, it opens a
 * two-pane history viewer of the file's revisions; the API opens it on chosen revisions.
 */
public class VersionHistoryCommandTest {
    @ClassRule
    public static TemporaryFolder _tmp = new TemporaryFolder();

    /**
     * The fixture registers this id and getVersionHistoryAction is given it, which ties the action
     * to this VCS.
     */
    private static final String ID = "test.versionhistory";
    private static File _root;
    private static HistoryProvider _provider;

    /** The VCS's own history command, as an extension declares it. */
    public static class History extends VersionHistoryCommand {
        public History() {
            // The command id comes from the class name, the same name that is passed to
            // getVersionHistoryAction.
            super(Ide.findOrCreateCmdID(History.class.getName()));
        }
    }

    /** A revision with its text. */
    private static HistoryEntry revision(final String label, long time, final String text) {
        // getCompareContributor builds a new stream over the text on every call, labelled with the
        // revision and typed as a .java file.
        HistoryEntry entry = new VCSHistoryEntry() {
            public CompareContributor getCompareContributor() {
                return new InputStreamTextContributor(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)),
                                                      "UTF-8", label, label, ".java");
            }
        };
        // The revision label and date are stored as entry properties, and selected() reads the
        // label back.
        entry.setValue(SharedProperties.getRevisionProperty(), new RevisionIdentifier(label));
        entry.setValue(SharedProperties.getDateProperty(), new Date(time));
        return entry;
    }

    /** Files below the root belong to the VCS; files named new* are not versioned yet. */
    @BeforeClass
    public static void registerVCS() throws Exception {
        _root = _tmp.newFolder("work");
        final String prefix = _root.toURI().toString();
        new VCSFixture(ID, _root, url -> VCSFixture.status(!url.getPath().contains("/new"))).register();
        _provider = new HistoryProvider() {
            public boolean isProviderFor(URL url) {
                return url.toString().startsWith(prefix);
            }

            public HistoryEntry[] getEntries(URL url, HistoryFilter filter) {
                // Revision 1.1 has time 1000 and 1.2 has time 2000, so 1.2 is the newest, and the
                // same two entries come back whatever the filter.
                return new HistoryEntry[] { revision("1.1", 1000L, "class A {}\n"),
                                            revision("1.2", 2000L, "class A { int x; }\n") };
            }
        };
        HistoryManager.getHistoryManager().registerProvider(_provider);
    }

    @AfterClass
    public static void unregisterProvider() {
        // The history manager is shared, so the provider is removed once all of this class's tests
        // finish.
        HistoryManager.getHistoryManager().unregisterProvider(_provider);
    }

    private static Node node(String name) throws Exception {
        File file = new File(_root, name);
        // createNewFile leaves an existing file untouched, so node can be called more than once
        // with the same name.
        file.createNewFile();
        return NodeFactory.findOrCreate(file.toURI().toURL());
    }

    private static String selected(oracle.javatools.history.HistoryComponent side) {
        // Returns the revision label of the entry selected in one pane of the viewer.
        return ((RevisionIdentifier) side.getSelectedEntry().getValue(SharedProperties.getRevisionProperty())).getLabel();
    }

    @Test
    public void versionHistoryOpensAViewerOfTheFileRevisions() throws Exception {
        // Opening the viewer needs a display, so the test is skipped on headless runs.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        IdeAction action = VersionHistoryCommand.getVersionHistoryAction(History.class.getName(), ID);
        Node node = node("A.java");
        Context context = new Context(node);
        action.updateAction(context);
        assertTrue(action.isEnabled());
        action.performAction(context);
        // Two empty invokeAndWait calls drain the event queue twice, so that work the action
        // posts, and work that this work posts in turn, finishes before the editor is looked up.
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> { });

        VersionHistoryViewer viewer = VCSFixture.editor(VersionHistoryViewer.class);
        assertNotNull(viewer);
        try {
            assertTrue(viewer.getTabLabel(), viewer.getTabLabel().contains("A.java"));
            // The current file first, then the revisions, newest first.
            assertEquals(3, viewer.getLeftHistoryComponent().getModel().getEntries().size());
            assertEquals(3, viewer.getRightHistoryComponent().getModel().getEntries().size());
            // The left pane starts on the newest revision, not on the current file.
            assertEquals("1.2", selected(viewer.getLeftHistoryComponent()));

            // The API selects the revisions asked for in the open viewer.
            VersionHistoryUtil.openHistoryViewer(node.getURL(), "1.1", "1.2");
            // Opening the same URL again reuses the existing viewer instead of adding a second
            // editor.
            assertEquals(1, EditorManager.getEditorManager().findEditors(viewer.getContext()).size());
            assertEquals("1.1", selected(viewer.getLeftHistoryComponent()));
            assertEquals("1.2", selected(viewer.getRightHistoryComponent()));
        } finally {
            // Closing in finally keeps a failed assertion from leaving the viewer open for the
            // next test.
            EditorManager.getEditorManager().closeEditors(List.of(viewer));
        }
        assertNull(VCSFixture.editor(VersionHistoryViewer.class));

        // A new viewer opens on the revisions asked for too.
        VersionHistoryUtil.openHistoryViewer(node.getURL(), "1.1", "1.2");
        viewer = VCSFixture.editor(VersionHistoryViewer.class);
        assertEquals("1.1", selected(viewer.getLeftHistoryComponent()));
        EditorManager.getEditorManager().closeEditors(List.of(viewer));
    }

    @Test
    public void versionHistoryNeedsOneVersionedFileOfItsOwnVCS() throws Exception {
        IdeAction action = VersionHistoryCommand.getVersionHistoryAction(History.class.getName(), ID);
        Context two = new Context(node("B.java"));
        // Two nodes are selected, and the action wants exactly one, so it stays disabled.
        two.setSelection(new Element[] { node("B.java"), node("C.java") });
        action.updateAction(two);
        assertFalse(action.isEnabled());
        // new.java is unversioned under the fixture's status rule.
        action.updateAction(new Context(node("new.java")));
        assertFalse(action.isEnabled());
        // D.java sits in the temporary root, outside work, so this VCS does not control it.
        Context outside = new Context(NodeFactory.findOrCreate(_tmp.newFile("D.java").toURI().toURL()));
        action.updateAction(outside);
        assertFalse(action.isEnabled());

        // Run without a selection, the command shows nothing.
        History command = new History();
        command.setContext(new Context());
        // doit returns -1 when the context holds no node.
        assertEquals(-1, command.doit());
    }
}
