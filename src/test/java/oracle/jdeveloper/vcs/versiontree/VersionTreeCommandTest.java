/*
 * Tests the Version Tree action against a VCS fixture whose query always returns the same three
 * versions. Tree records each version path it is queried with in _paths, and Compare records each
 * version it builds a contributor for in _compared. This lets the test check what the viewer and
 * the compare command asked for. The GUI test opens the tree viewer and waits for its rows. It
 * then runs Compare twice: once outside a tree, where it does nothing, and once inside the viewer
 * with version 1.1 selected.
 */
package oracle.jdeveloper.vcs.versiontree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JTree;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.vhv.VHVInContextResource;
import oracle.ide.vhv.VHVQuery;
import oracle.ide.vhv.VHVViewer;
import oracle.javatools.compare.CompareContributor;
import oracle.jdeveloper.compare.URLContributor;
import oracle.jdeveloper.vcs.spi.VCSFixture;
import oracle.jdevimpl.compare.CompareEditor;

import org.junit.BeforeClass;
import org.junit.Assume;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Version Tree action of a VCS: enabled for a versioned file of that VCS, it shows the tree
 * of the versions its query finds; Compare in the tree compares the chosen version with another.
 */
public class VersionTreeCommandTest {
    @ClassRule
    public static TemporaryFolder _tmp = new TemporaryFolder();

    private static final String ID = "test.versiontree";
    private static File _root;
    /**
     * These lists are synchronized because the query and compare hooks may be called from threads
     * other than the test's own.
     */
    static final List<String> _paths = Collections.synchronizedList(new ArrayList<String>());
    static final List<String> _compared = Collections.synchronizedList(new ArrayList<String>());

    /** Versions 1 and 2 on the main line, 1.1 branched from 1. */
    public static class Tree extends VersionTreeCommand {
        public Tree() {
            super(Ide.findOrCreateCmdID(Tree.class.getName()));
        }

        protected VHVQuery createQuery() {
            return new VHVQuery() {
                public List<VHVInContextResource> queryVersions(URL url, String versionPath) {
                    _paths.add(versionPath);
                    return Arrays.asList(new VHVInContextResource("1", "1", null),
                                         new VHVInContextResource("2", "2", "1"),
                                         new VHVInContextResource("1.1", "1.1", "1"));
                }
            };
        }

        protected String getVersionPath(URL url) {
            // For a file named A.java below root, the version path is /main/A.java, which the test
            // later expects to find in _paths.
            return "/main/" + new File(url.getPath()).getName();
        }
    }

    /** Compares the chosen version with version 1. */
    static class Compare extends VersionTreeCompareCommand {
        Compare() {
            super(Ide.findOrCreateCmdID(Compare.class.getName()));
        }

        protected VHVInContextResource getLeftResource() {
            return new VHVInContextResource("1", "1", null);
        }

        protected CompareContributor createContributor(URL url, VHVInContextResource handle) {
            _compared.add(handle.getVersion());
            return new URLContributor(url);
        }
    }

    /** Files below the root belong to the VCS; files named new* are not versioned yet. */
    @BeforeClass
    public static void registerVCS() throws Exception {
        _root = _tmp.newFolder("work");
        // The status lambda marks a URL unversioned when its path contains /new.
        new VCSFixture(ID, _root, url -> VCSFixture.status(!url.getPath().contains("/new"))).register();
    }

    private static Node node(String name) throws Exception {
        File file = new File(_root, name);
        file.createNewFile();
        return NodeFactory.findOrCreate(file.toURI().toURL());
    }

    @Test
    public void versionTreeShowsTheVersionsAndComparesTheChosenOne() throws Exception {
        // The viewer needs a display, so the test is skipped on headless runs.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        IdeAction action = VersionTreeCommand.getVersionTreeAction(Tree.class.getName(), ID);
        Context context = new Context(node("A.java"));
        action.updateAction(context);
        assertTrue(action.isEnabled());
        action.performAction(context);
        // Draining the event queue once lets the work the action posted open the viewer.
        SwingUtilities.invokeAndWait(() -> { });

        final VHVViewer viewer = VCSFixture.editor(VHVViewer.class);
        assertNotNull(viewer);
        try {
            final JTree tree = VCSFixture.find(viewer.getGUI(), JTree.class);
            // The rows appear only after the query has run, so the test waits until the tree
            // reaches four rows.
            VCSFixture.waitFor(() -> tree.getRowCount() == 4);
            // The query ran exactly once, with the path that getVersionPath built for A.java.
            assertEquals(Arrays.asList("/main/A.java"), _paths);
            // Version 1.1 hangs below version 1.
            assertEquals("1.1", tree.getPathForRow(3).getLastPathComponent().toString());
            // A path count of 3 puts version 1.1 two levels below the tree's root row, under
            // version 1.
            assertEquals(3, tree.getPathForRow(3).getPathCount());

            // Compare outside a version tree does nothing.
            Compare compare = new Compare();
            compare.setContext(new Context(node("A.java")));
            // A plain file context is not a version tree view, so doit returns -1 and nothing is
            // added to _compared.
            assertEquals(-1, compare.doit());

            // Swing requires the selection to be changed on the event thread.
            SwingUtilities.invokeAndWait(() -> tree.setSelectionRow(3));
            Context inTree = viewer.getContext();
            // With the viewer set as the view and row 3 (version 1.1) selected, the compare
            // command has a tree selection to work on.
            inTree.setView(viewer);
            compare.setContext(inTree);
            assertEquals(0, compare.doit());
            // The compare editor opens after doit returns, so the test waits for it before
            // checking.
            VCSFixture.waitFor(() -> VCSFixture.editor(CompareEditor.class) != null);
            // The selected version 1.1 is recorded before version 1, which comes from
            // getLeftResource.
            assertEquals(Arrays.asList("1.1", "1"), _compared);
            EditorManager.getEditorManager().closeEditors(List.of(VCSFixture.editor(CompareEditor.class)));
        } finally {
            // Closing in finally keeps a failed assertion from leaving the tree viewer open.
            EditorManager.getEditorManager().closeEditors(List.of(viewer));
        }
    }

    @Test
    public void versionTreeNeedsAVersionedFileOfItsOwnVCS() throws Exception {
        IdeAction action = VersionTreeCommand.getVersionTreeAction(Tree.class.getName(), ID);
        // new.java is unversioned, B.java lies outside work, and only C.java is a versioned file
        // of this VCS.
        action.updateAction(new Context(node("new.java")));
        assertFalse(action.isEnabled());
        action.updateAction(new Context(NodeFactory.findOrCreate(_tmp.newFile("B.java").toURI().toURL())));
        assertFalse(action.isEnabled());
        action.updateAction(new Context(node("C.java")));
        assertTrue(action.isEnabled());
    }
}
