package oracle.jdevimpl.vcs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.ide.net.URLFilter;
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

    private static <T extends Component> List<T> all(Container container, Class<T> type, List<T> found) {
        for (Component c : container.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                all((Container) c, type, found);
            }
        }
        return found;
    }

    @Test
    public void okNeedsAFilterAndTheDescriptionFollowsItUntilEdited() {
        DefaultCreateFilterPanel panel = new DefaultCreateFilterPanel();
        List<JTextField> fields = all(panel, JTextField.class, new ArrayList<JTextField>());
        JTextField description = fields.get(0);
        JTextField filter = fields.get(1);
        List<JRadioButton> kinds = all(panel, JRadioButton.class, new ArrayList<JRadioButton>());
        List<Boolean> complete = new ArrayList<Boolean>();
        panel.addPropertyChangeListener("isComplete", e -> complete.add((Boolean) e.getNewValue()));

        assertFalse(panel.isComplete());
        filter.setText("  ");
        assertFalse(panel.isComplete());
        filter.setText("*.bak");
        assertTrue(panel.isComplete());
        assertEquals(Boolean.TRUE, complete.get(complete.size() - 1));
        assertEquals(UtilArb.format("CREATE_FILTER_DESC_FILES", "*.bak"), description.getText());

        kinds.get(1).doClick();
        assertEquals(UtilArb.format("CREATE_FILTER_DESC_FOLDERS", "*.bak"), description.getText());

        description.setText("Backups");
        filter.setText("*.old");
        assertEquals("Backups", description.getText());
    }

    @Test(timeout = 20000)
    public void okGivesAFilterForTheChosenKind() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        DefaultCreateFilterPanel panel = new DefaultCreateFilterPanel();
        ExecutorService runner = Executors.newSingleThreadExecutor();
        Future<URLFilter> run = runner.submit(() -> panel.runDialog(null));
        JDialog dialog = null;
        while (dialog == null) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && SwingUtilities.isDescendingFrom(panel, w)) {
                    dialog = (JDialog) w;
                }
            }
            Thread.sleep(50);
        }
        final JDialog shown = dialog;
        SwingUtilities.invokeAndWait(() -> {
            List<JTextField> fields = all(panel, JTextField.class, new ArrayList<JTextField>());
            fields.get(0).setText("   ");
            fields.get(1).setText("build");
            all(panel, JRadioButton.class, new ArrayList<JRadioButton>()).get(1).doClick();
            for (JButton b : all(shown, JButton.class, new ArrayList<JButton>())) {
                if ("OK".equals(b.getText())) {
                    b.doClick();
                }
            }
        });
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
