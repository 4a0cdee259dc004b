/*
 * Checks the dialog that builds an ignore filter from a wildcard. One test drives the panel
 * directly: the filter field decides whether the panel is complete, and the description follows
 * the filter text and the chosen kind until it is edited by hand. The other test runs the dialog
 * on a worker thread, fills it in and presses OK on the event thread, then checks that the
 * returned filter matches only folders with that name. The dialog test is skipped without a
 * display.
 */
package oracle.jdevimpl.vcs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.spi.VCSFixture;
import oracle.jdevimpl.vcs.util.res.UtilArb;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The create-filter dialog builds an ignore filter from a wildcard, for files, folders or both.
 */
public class DefaultCreateFilterPanelTest {
    @Rule
    public TemporaryFolder _tmp = new TemporaryFolder();

    @Test
    public void okNeedsAFilterAndTheDescriptionFollowsItUntilEdited() {
        DefaultCreateFilterPanel panel = new DefaultCreateFilterPanel();
        // The fields are used by position: the first is the description and the second is the
        // wildcard filter.
        List<JTextField> fields = VCSFixture.all(panel, JTextField.class);
        JTextField description = fields.get(0);
        JTextField filter = fields.get(1);
        List<JRadioButton> kinds = VCSFixture.all(panel, JRadioButton.class);
        List<Boolean> complete = new ArrayList<Boolean>();
        // Records every isComplete change so that the last event can be compared with the final
        // state.
        panel.addPropertyChangeListener("isComplete", e -> complete.add((Boolean) e.getNewValue()));

        assertFalse(panel.isComplete());
        // Text of spaces only does not count as a filter.
        filter.setText("  ");
        assertFalse(panel.isComplete());
        filter.setText("*.bak");
        assertTrue(panel.isComplete());
        assertEquals(Boolean.TRUE, complete.get(complete.size() - 1));
        assertEquals(UtilArb.format("CREATE_FILTER_DESC_FILES", "*.bak"), description.getText());

        // The second radio button selects folders, and the generated description switches to the
        // folder wording for the same wildcard.
        kinds.get(1).doClick();
        assertEquals(UtilArb.format("CREATE_FILTER_DESC_FOLDERS", "*.bak"), description.getText());

        // Once the description is typed by hand, later filter changes no longer replace it.
        description.setText("Backups");
        filter.setText("*.old");
        assertEquals("Backups", description.getText());
    }

    @Test(timeout = 20000)
    public void okGivesAFilterForTheChosenKind() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        DefaultCreateFilterPanel panel = new DefaultCreateFilterPanel();
        ExecutorService runner = Executors.newSingleThreadExecutor();
        // runDialog blocks until the dialog closes, so it runs on its own thread while this thread
        // drives the dialog.
        Future<URLFilter> run = runner.submit(() -> panel.runDialog(null));
        final JDialog shown = VCSFixture.dialogOf(panel);
        SwingUtilities.invokeAndWait(() -> {
            List<JTextField> fields = VCSFixture.all(panel, JTextField.class);
            // A blank description leaves the filter's own text as its description, which is
            // "build" below.
            fields.get(0).setText("   ");
            fields.get(1).setText("build");
            VCSFixture.all(panel, JRadioButton.class).get(1).doClick();
            VCSFixture.button(shown, "OK").doClick();
        });
        // Waits for runDialog to return after OK; the 20-second timeout covers a dialog that never
        // closes.
        FileOrFolderFilter filter = (FileOrFolderFilter) run.get();
        runner.shutdown();

        assertEquals("build", filter.getDescription());
        assertTrue(filter.isUserDefined());
        assertTrue(filter.accept(_tmp.newFolder("build").toURI().toURL()));
        // A file of that name is not a folder.
        File file = new File(_tmp.newFolder("x"), "build");
        file.createNewFile();
        assertFalse(filter.accept(file.toURI().toURL()));
        assertFalse(filter.accept(_tmp.newFolder("other").toURI().toURL()));
    }
}
