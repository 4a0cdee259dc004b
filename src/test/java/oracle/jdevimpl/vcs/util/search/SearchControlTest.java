/*
 * Drives a SearchControl the way a VCS command would. lister builds a SearchLister from a worker
 * and a setup that fixes the control id, the window title, an optional "owner" column and status
 * texts built from the "who" argument. The first test holds its worker on a latch so that the busy
 * state can be observed, then releases it and checks the results, the status bar and the refresh
 * action. The second test checks that a SearchException shows up in the status bar. Both tests are
 * skipped without a display.
 */
package oracle.jdevimpl.vcs.util.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockStation;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A search-results window as a VCS command drives it ("List Checkouts"): refresh runs the worker in
 * the background, shows the results and the status, and keeps Refresh disabled while it runs.
 */
public class SearchControlTest {
    @Rule
    public TemporaryFolder _tmp = new TemporaryFolder();

    @BeforeClass
    public static void needsDisplay() {
        // The results window docks in the main window.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    }

    /**
     * Each test passes its own id, so their controls and windows do not clash.
     */
    private static SearchLister lister(final String id, final SearchWorker worker) {
        final SearchSetup setup = new SearchSetupAdapter() {
            public String getControlId() {
                return id;
            }

            public String getWindowTitle() {
                return "Checkouts";
            }

            public Icon getWindowIcon() {
                return null;
            }

            public String[] getOptionalResultKeys() {
                return new String[] { "owner" };
            }

            public String getResultName(Object key) {
                return String.valueOf(key);
            }

            // Builds the status text from the search arguments, for example "busy me" when who is
            // "me".
            public String getStatusBusy(Map attributes) {
                return "busy " + attributes.get("who");
            }

            public String getStatusIdle(Map attributes) {
                return "idle " + attributes.get("who");
            }

            public String getHelpTopic() {
                return null;
            }
        };
        return new SearchLister() {
            public SearchWorker getSearchWorker() {
                return worker;
            }

            public SearchSetup getSearchSetup() {
                return setup;
            }
        };
    }

    /**
     * invokeAndWait with an empty task returns only after the events already queued have run.
     */
    private static void flushEvents() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
    }

    /**
     * Polls isBusy every 20 ms for up to 10 seconds, then flushes twice so that events posted
     * while the first flush runs are processed as well.
     */
    private static void waitUntilIdle(SearchControl control) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (control.isBusy() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertFalse(control.isBusy());
        flushEvents();
        flushEvents();
    }

    @Test
    public void refreshListsTheResultsAndDisablesRefreshWhileBusy() throws Exception {
        final File a = _tmp.newFile("A.java");
        // Holds the worker inside search so that the test can observe the busy state before
        // releasing it.
        final CountDownLatch release = new CountDownLatch(1);
        // A one-element array lets the anonymous worker hand its arguments back to the test.
        final Map<?, ?>[] seen = new Map<?, ?>[1];
        SearchControl control = new SearchControl(lister("test.search.ok", new SearchWorker() {
            public void search(Map args, SearchList result) throws SearchException {
                seen[0] = args;
                try {
                    // The wait is bounded by 10 seconds, and an interrupt becomes a
                    // SearchException.
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new SearchException("interrupted");
                }
                Map<Object, Object> row = new HashMap<Object, Object>();
                // Each row maps result keys to values: the file path, plus the optional "owner"
                // key that the setup declares.
                row.put(SearchKey.KEY_RESULT_FILE, a.getPath());
                row.put("owner", "alice");
                result.addResults(row);
            }
        }), "test.search.extension");
        try {
            Map<String, String> args = new HashMap<String, String>();
            args.put("who", "me");
            control.refresh(args);
            // Lets the window show on the event thread before it is checked.
            flushEvents();

            SearchWindow window = control.getWindow();
            assertTrue(DockStation.getDockStation().isDockableVisible(window));
            assertTrue(control.isBusy());
            assertEquals("busy me", control.getPanel().getStatusBar().getText());
            // Refresh and select-all are disabled while the search runs.
            Context context = new Context();
            context.setView(window);
            IdeAction refresh = IdeAction.find(51);
            SearchController controller = (SearchController) window.getController();
            // The controller must handle the update of this action for the search window's
            // context.
            assertTrue(controller.update(refresh, context));
            assertFalse(refresh.isEnabled());

            // Releases the worker, which adds its single row and ends the search.
            release.countDown();
            waitUntilIdle(control);
            assertEquals(Collections.singletonMap("who", "me"), seen[0]);
            assertEquals("idle me", control.getPanel().getStatusBar().getText());
            SearchTable table = control.getPanel().getTable();
            assertEquals(1, table.getRowCount());
            // Joins every cell of the first row, so the check does not depend on the column order.
            String row = "";
            for (int c = 0; c < table.getColumnCount(); c++) {
                row += table.getValueAt(0, c) + "|";
            }
            assertTrue(row, row.contains("A.java") && row.contains("alice"));
            controller.update(refresh, context);
            assertTrue(refresh.isEnabled());
        } finally {
            // Counting down again in finally keeps a failed assertion from leaving the worker
            // waiting for its full 10 seconds.
            release.countDown();
            control.close();
        }
    }

    @Test
    public void aSearchExceptionGoesToTheStatusBar() throws Exception {
        SearchControl control = new SearchControl(lister("test.search.fail", new SearchWorker() {
            public void search(Map args, SearchList result) throws SearchException {
                // Fails at once, with no results added.
                throw new SearchException("server unreachable");
            }
        }), "test.search.extension");
        try {
            control.refresh(Collections.singletonMap("who", "me"));
            flushEvents();
            waitUntilIdle(control);
            // The exception's message replaces the idle text in the status bar.
            assertEquals("server unreachable", control.getPanel().getStatusBar().getText());
            // The table is still enabled after a failed search.
            assertTrue(control.getPanel().getTable().isEnabled());
        } finally {
            control.close();
        }
    }
}
