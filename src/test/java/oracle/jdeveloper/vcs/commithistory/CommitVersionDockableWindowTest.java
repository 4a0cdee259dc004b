/*
 * Drives CommitVersionDockableWindow through a subclass with canned data. Its refresh counts its
 * calls and installs a two-row table model, and commit details exist only for "c1". The first test
 * docks the window and drains the event queue. It checks that hiding and showing again does not
 * refresh a second time. It then selects rows and polls until the detail load reaches the message
 * area, the id field and the file table. The second test passes a patch text to getFileDifferences
 * and checks the per-file line counts.
 */
package oracle.jdeveloper.vcs.commithistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.Toolbar;
import oracle.ide.docking.DockStation;
import oracle.javatools.util.Pair;
import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdeveloper.vcs.spi.VCSFixture;
import oracle.jdeveloper.vcs.vop.DisplayProperty;
import oracle.jdevimpl.vcs.vop.ClientDisplayProperty;

import org.junit.Assume;
import org.junit.Test;

/**
 * A VCS's commit-history window: shown, it lists the commits once; selecting one loads its
 * message and files in the background.
 */
public class CommitVersionDockableWindowTest {

    /** Two commits; the details of "c2" cannot be fetched (null, as after a cancel). */
    private static class Window extends CommitVersionDockableWindow {
        /**
         * Counts refresh calls. The test expects the count to stay at 1 across a hide and a second
         * showing.
         */
        int _refreshes;

        Window() {
            super("test.CommitHistoryWindow");
        }

        /**
         * Declines every action: both handleEvent and update return false.
         */
        protected Controller createController() {
            return new Controller() {
                public boolean handleEvent(IdeAction action, Context context) {
                    return false;
                }

                public boolean update(IdeAction action, Context context) {
                    return false;
                }
            };
        }

        protected String getThobberLabel() {
            return "Loading";
        }

        protected Toolbar getToolbarImpl() {
            return new Toolbar();
        }

        protected ContextMenuListener getContextMenuListener() {
            return null;
        }

        /**
         * Runs showProgress, installTableModel and showResults in that order. After the first
         * showing the test expects isBusy to be false.
         */
        protected void refresh() {
            _refreshes++;
            showProgress();
            // The two display properties give the columns Id and Author. Each item's object array
            // fills those columns, and its second argument is the user object that getCommitId
            // returns.
            CommitHistoryTableModel model = new CommitHistoryTableModel(new DisplayProperty[] {
                new ClientDisplayProperty("Id"), new ClientDisplayProperty("Author") });
            model.addItems(Arrays.asList(new CommitHistoryItem(new Object[] { "c1", "alice" }, "c1"),
                                         new CommitHistoryItem(new Object[] { "c2", "bob" }, "c2")));
            installTableModel(model);
            showResults();
        }

        protected CommitHistoryDetail getCommitVersionDetail(Object userObject, CommitCancel cancel)
            throws VCSException {
            // Any user object other than "c1" gives null, and the test relies on that to see the
            // detail pane cleared.
            if (!"c1".equals(userObject)) {
                return null;
            }
            CommitHistoryDetail detail = new CommitHistoryDetail();
            detail.setRevId("c1");
            detail.setMessage("Fix the parser, see c0");
            // A single file entry, so the file table should show exactly one row for "c1".
            detail.addFile("src/Parser.java", "M", "3", "1");
            return detail;
        }

        protected void createLocalActions() {
        }

        protected String getSettingsKey() {
            return "test.CommitHistoryWindow.settings";
        }

        protected Pair<String, Action> getLinkTextFromMessage(String msg) {
            return null;
        }

        protected void setSelectedCommitId(String id) {
        }

        /**
         * The cast holds because every user object in the model is a String ("c1" or "c2").
         */
        protected String getCommitId(CommitHistoryItem commit) {
            return (String) commit.getUserObject();
        }
    }

    @Test
    public void showingListsTheCommitsAndSelectingOneLoadsItsDetails() throws Exception {
        // Docking needs a display, so the test is skipped on headless machines.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        final Window window = new Window();
        DockStation.getDockStation().setDockableVisible(window, true);
        try {
            // The first showing refreshes once, later on the event thread.
            SwingUtilities.invokeAndWait(() -> { });
            assertEquals(1, window._refreshes);
            assertFalse(window.isBusy());
            JTable commits = window.getCommitTable();
            assertEquals(2, commits.getRowCount());
            // Hide and show again; the refresh count checked below must still be 1.
            DockStation.getDockStation().setDockableVisible(window, false);
            DockStation.getDockStation().setDockableVisible(window, true);
            SwingUtilities.invokeAndWait(() -> { });
            assertEquals(1, window._refreshes);

            // The first JTextArea in the window's GUI is taken as the commit message area.
            JTextArea message = VCSFixture.all(window.getGUI(), JTextArea.class).get(0);
            SwingUtilities.invokeAndWait(() -> commits.setRowSelectionInterval(0, 0));
            // The details load off the event thread, so the test polls rather than asserting at
            // once.
            VCSFixture.waitFor(() -> "Fix the parser, see c0".equals(message.getText()));
            List<JTextField> fields = VCSFixture.all(window.getGUI(), JTextField.class);
            assertTrue(fields.stream().anyMatch(f -> "c1".equals(f.getText())));
            List<JTable> tables = VCSFixture.all(window.getGUI(), JTable.class);
            // The file table is whichever of the first two tables is not the commit table.
            JTable files = tables.get(tables.get(0) == commits ? 1 : 0);
            assertEquals(1, files.getRowCount());
            // getContext carries the selected commit's id under COMMIT_ID.
            assertEquals("c1", window.getContext(null).getProperty(CommitVersionDockableWindow.COMMIT_ID));

            // A commit whose details cannot be fetched leaves the detail pane cleared.
            SwingUtilities.invokeAndWait(() -> commits.setRowSelectionInterval(1, 1));
            VCSFixture.waitFor(() -> message.getText().isEmpty());
            assertEquals(0, files.getRowCount());
        } finally {
            DockStation.getDockStation().close(window);
        }
    }

    @Test
    public void removedLinesThatBeginWithAHyphenAreCountedPerFile() throws Exception {
        // The hunk header "-1,2 +1,2" covers " items" plus one removed line "-- first" and one
        // added line "+- second". The "-- " line after the hunk also starts with a hyphen but lies
        // outside it, and the "--- a/list.md" header is not a removed line either. That leaves one
        // line each way.
        java.io.ByteArrayOutputStream patch = new java.io.ByteArrayOutputStream();
        patch.write(("Subject: [PATCH] Replace an item\n\n---\n list.md | 2 +-\n\n"
                     + "diff --git a/list.md b/list.md\n--- a/list.md\n+++ b/list.md\n@@ -1,2 +1,2 @@\n"
                     + " items\n-- first\n+- second\n-- \n2.39.5\n").getBytes("UTF-8"));
        // Both values of the pair are 1, so the checks hold whichever side holds the added count.
        Pair<Integer, Integer> counts = new Window().getFileDifferences(patch).get("list.md");
        assertEquals(Integer.valueOf(1), counts.getFirst());
        assertEquals(Integer.valueOf(1), counts.getSecond());
    }
}
