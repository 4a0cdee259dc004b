/*
 * Checks the export mode of ConnectionImportExportPanel with a subclass that offers two fixed
 * connections and records what exportConnections receives. runDialog is submitted to its own
 * single-thread executor so the test thread stays free to find the dialog's OK button, file field
 * and connection list. Each UI step then runs on the event thread through onEventThread, and
 * run.get() collects the dialog's result once OK closes it. The second test only checks that every
 * label bound to a component has text.
 */
package oracle.jdeveloper.vcs.controls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import oracle.javatools.controls.FileField;
import oracle.jdeveloper.vcs.spi.VCSFixture;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The export dialog writes the checked connections to the file typed in; OK waits for both.
 */
public class ConnectionImportExportPanelTest {
    static class Panel extends ConnectionImportExportPanel {
        /**
         * Both fields stay null unless OK leads to exportConnections.
         */
        Object[] _exported;
        String _file;

        protected void filenameChanged(String filename) {
        }

        protected Object[] getExportableConnections() {
            return new Object[] { "repo-a", "repo-b" };
        }

        protected boolean importConnections() {
            return false;
        }

        protected boolean exportConnections(String filename) {
            // The selection is read at export time, so it reflects the list as it was when OK was
            // clicked.
            _exported = getSelectedConnections();
            _file = filename;
            return true;
        }
    }

    /**
     * Runs the callable through invokeAndWait. The result and any exception are kept in
     * one-element arrays because a lambda cannot assign local variables. An exception is rethrown
     * on the calling thread so the test fails there.
     */
    private static <T> T onEventThread(Callable<T> call) throws Exception {
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = call.call();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
        // The unchecked cast is the caller's responsibility: T must match what the callable
        // returned.
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    @Rule
    public TemporaryFolder _tmp = new TemporaryFolder();

    /**
     * The timeout ends the test if the dialog never closes and run.get() would block.
     */
    @Test(timeout = 20000)
    public void exportNeedsAFileNameAndACheckedConnection() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        String target = new File(_tmp.getRoot(), "connections.xml").getPath();
        Panel panel = new Panel();
        // false selects export mode.
        panel.setImportMode(false);
        ExecutorService runner = Executors.newSingleThreadExecutor();
        Future<Boolean> run = runner.submit(() -> panel.runDialog(null, "Export", null));

        JButton ok = VCSFixture.button(VCSFixture.dialogOf(panel), "OK");
        FileField file = VCSFixture.find(panel, FileField.class);
        JList<?> connections = VCSFixture.find(panel, JList.class);

        // With no file name yet, OK starts disabled.
        assertFalse(onEventThread(() -> ok.isEnabled()));
        // A file name alone enables OK, so some connection must start selected. Clearing the
        // selection below disables it again.
        assertTrue(onEventThread(() -> {
            file.setText(target);
            return ok.isEnabled();
        }));
        assertFalse(onEventThread(() -> {
            connections.clearSelection();
            return ok.isEnabled();
        }));
        // Index 1 is "repo-b", so only that connection is exported.
        onEventThread(() -> {
            connections.setSelectedIndex(1);
            ok.doClick();
            return null;
        });
        // runDialog returns true once OK was accepted.
        assertTrue(run.get());
        runner.shutdown();
        assertArrayEquals(new Object[] { "repo-b" }, panel._exported);
        assertEquals(target, panel._file);
    }

    @Test
    public void fileAndConnectionsLabelsHaveText() {
        for (JLabel label : VCSFixture.all(new Panel(), JLabel.class)) {
            if (label.getLabelFor() != null) {
                // The label's name is the failure message, which identifies the offending label.
                assertNotEquals(label.getName(), "", label.getText());
            }
        }
    }
}
