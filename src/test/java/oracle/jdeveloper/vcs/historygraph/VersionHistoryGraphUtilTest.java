/*
 * Registers, once per class, a test VCS that controls every URL under a temporary "repo" folder
 * and returns a history graph provider. The provider's info names the nested Producer by class
 * name, with a 30-day commit duration and stored durations. The first test opens the graph for a
 * file in that folder, finds the editor and waits for the producer's commit label in its toolbar.
 * It then checks the URL and end date the producer was asked for. The second test stores a start
 * date through one provider and reads it back through a new one.
 */
package oracle.jdeveloper.vcs.historygraph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import oracle.ide.controller.ContextMenuListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.vcs.VCSRegistry;
import oracle.jdeveloper.vcs.generic.HistoryGraphEntryProducer;
import oracle.jdeveloper.vcs.spi.VCSControlCache;
import oracle.jdeveloper.vcs.spi.VCSExtension;
import oracle.jdeveloper.vcs.spi.VCSFixture;
import oracle.jdeveloper.vcs.spi.VCSHistoryGraphProvider;
import oracle.jdevimpl.vcs.generic.profile.HistoryGraphProviderInfo;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The history graph of a file, opened through the API: the editor asks the file's VCS for its
 * graph provider, whose producer gives the commits since the start date; the start date a user
 * picks is remembered per file.
 */
public class VersionHistoryGraphUtilTest {
    @ClassRule
    public static TemporaryFolder _tmp = new TemporaryFolder();

    /**
     * Static and synchronized: the producer is created from its class name, so it can only report
     * back through a static field, and it may run off the test thread.
     */
    static final List<Object> _asked = Collections.synchronizedList(new ArrayList<Object>());
    private static File _root;

    /** Two commits on "main", the second one HEAD. */
    public static class Producer implements HistoryGraphEntryProducer {
        /**
         * Records the URL and then the date. The test reads them back as _asked.get(0) and
         * _asked.get(1), so that order matters. The nodes come back newest first, with "c2" as
         * HEAD and "c1" as its parent.
         */
        public GraphNode[] produceEntries(URL url, LocalDate endDate) {
            _asked.add(url);
            _asked.add(endDate);
            GraphNode first = new GraphNode("c1", 1000L);
            GraphNode second = new GraphNode("c2", 2000L);
            second.addParent(first);
            second.setHead(true);
            return new GraphNode[] { second, first };
        }

        public URL[] getURLs(URL url, String commitLabel) {
            return new URL[0];
        }

        public String getBranchLabelFor(URL url, GraphNode selectedNode) {
            return "main";
        }

        public String getCommitLabel(URL url) {
            return "On main";
        }

        public ContextMenuListener getContextMenuListener() {
            return null;
        }

        public HighLightListener getHighLightListener() {
            return null;
        }
    }

    /**
     * The commit duration of "30" yields the default start date 30 days back that both tests
     * expect. Persisting is switched on so a later provider sees dates stored by an earlier one.
     */
    private static HistoryGraphProviderInfo info(String producerClass) {
        HistoryGraphProviderInfo info = new HistoryGraphProviderInfo();
        info.setEntryProducerClass(producerClass);
        info.setCommitDuration("30");
        info.setPersistDuration("true");
        return info;
    }

    @BeforeClass
    public static void registerVCS() throws Exception {
        // File.toURI ends an existing directory's URI with "/", so the prefix matches only entries
        // inside "repo".
        _root = _tmp.newFolder("repo");
        final String prefix = _root.toURI().toString();
        VCSRegistry.register(new VCSExtension("test.historygraph") {
            private final VCSHistoryGraphProvider _provider =
                new VCSHistoryGraphProvider(null, info(Producer.class.getName()));

            public boolean isControlled(URL url) {
                return url.toString().startsWith(prefix);
            }

            public VCSHistoryGraphProvider getHistoryGraphProvider() {
                return _provider;
            }

            protected void initializeImpl() {
            }
        });
        // Reset after the extension is registered and before any lookup by the tests.
        VCSControlCache.resetExtensions();
    }

    @Test
    public void openHistoryGraphShowsTheCommitsOfTheFileSinceTheStartDate() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        File file = new File(_root, "A.java");
        file.createNewFile();
        // The host opens editors on the event thread, where the graph's refresh also ends.
        URL url = file.toURI().toURL();
        // Opening runs on the event thread, where the host opens its editors.
        SwingUtilities.invokeAndWait(() -> VersionHistoryGraphUtil.openHistoryGraph(url));
        VersionHistoryGraphEditor editor = null;
        // Takes the last VersionHistoryGraphEditor among the open editors.
        for (Object e : EditorManager.getEditorManager().getAllEditors())
            if (e instanceof VersionHistoryGraphEditor)
                editor = (VersionHistoryGraphEditor) e;
        assertNotNull(editor);
        try {
            // The toolbar is the editor's, made and updated on the event thread.
            final VersionHistoryGraphEditor graph = editor;
            // The commit label "On main" comes from Producer.getCommitLabel. Its appearance in the
            // toolbar shows that the producer has run.
            VCSFixture.waitFor(() -> VCSFixture.all(graph.getToolbar(), JLabel.class).stream()
                                               .anyMatch(l -> "On main".equals(l.getText())));
            // Compared as strings, since URL.equals may resolve host names.
            assertEquals(file.toURI().toURL().toString(), _asked.get(0).toString());
            // The end date passed to the producer is today minus the 30-day commit duration.
            assertEquals(LocalDate.now().minusDays(30), _asked.get(1));
        } finally {
            // The finally block closes the editor even when an assertion fails. The editor cannot
            // be null here because assertNotNull ran before the try.
            final VersionHistoryGraphEditor opened = editor;
            SwingUtilities.invokeAndWait(
                () -> EditorManager.getEditorManager().closeEditors(Collections.singletonList(opened)));
        }
    }

    @Test
    public void theStartDateIsRememberedPerFile() throws Exception {
        URL a = new File(_root, "a.txt").toURI().toURL();
        URL b = new File(_root, "b.txt").toURI().toURL();
        LocalDate picked = LocalDate.now().minusDays(10);
        // This first provider stores a start date 10 days back for a only.
        new VCSHistoryGraphProvider(null, info(Producer.class.getName())).setStartDate(a, picked, true);

        // A new provider (as after a restart of the editor) finds the stored dates.
        VCSHistoryGraphProvider provider = new VCSHistoryGraphProvider(null, info(Producer.class.getName()));
        assertEquals(picked, provider.getStartDate(a));
        assertEquals(picked, provider.getUserEnteredDate(a));
        // From the picked date to today is 10 days.
        assertEquals(10, provider.getDateDuration(a));
        // For b nothing was stored, so its start date is the 30-day default, while its
        // user-entered date is expected 45 days back.
        assertEquals(LocalDate.now().minusDays(30), provider.getStartDate(b));
        assertEquals(LocalDate.now().minusDays(45), provider.getUserEnteredDate(b));
    }
}
