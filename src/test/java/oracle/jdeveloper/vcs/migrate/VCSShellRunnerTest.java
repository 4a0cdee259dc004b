package oracle.jdeveloper.vcs.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.runner.RunProcess;
import oracle.jdeveloper.vcs.spi.VCSThreadPool;

import org.junit.Test;

public class VCSShellRunnerTest {
    /**
     * Input goes to stdin, each stdout line reaches the line monitors, a pattern
     * monitor fires on a substring (also on a last line without newline), stderr
     * is kept apart and the exit code is returned.
     */
    @Test(timeout = 20000)
    public void runsAProcessWithInputMonitorsAndExitCode() throws Exception {
        final List<String> lines = new ArrayList<String>();
        final int[] matches = { 0 };
        VCSShellRunner runner = new VCSShellRunner();
        runner.setCmdArray(new String[] { "sh", "-c", "cat; echo oops >&2; printf 'Password:'; exit 3" });
        runner.setInputData("first\r\nsecond");
        runner.addOutputMonitor(new VCSStreamMonitor() {
            protected void streamLine(String line, RunProcess process) {
                synchronized (lines) {
                    lines.add(line);
                }
            }
        });
        runner.addOutputMonitor(new VCSStreamMonitor("Password") {
            protected void patternMatched(RunProcess process) {
                matches[0]++;
            }
        });

        assertEquals(3, runner.execAndWait());
        assertEquals("first\r\nsecond\nPassword:", runner.getOutputText());
        assertEquals("oops\n", runner.getErrorText());
        assertEquals(3, runner.getExitCode().intValue());
        assertEquals("first", lines.get(0));
        assertEquals("second", lines.get(1));
        assertEquals(2, lines.size());
        assertEquals(1, matches[0]);
        assertFalse(runner.isTimedOut());
        // The configured command is kept for the next run.
        assertEquals("sh", runner.getCmdArray()[0]);
    }

    /**
     * A process that produces nothing for longer than the timeout is ended and
     * reported as timed out; the next run with no timeout (0) is not.
     */
    @Test(timeout = 20000)
    public void timesOutASilentProcessAndClearsTheFlagOnTheNextRun() throws Exception {
        VCSThreadPool pool = new VCSThreadPool();
        try {
            VCSShellRunner runner = new VCSShellRunner();
            runner.setThreadPool(pool);
            runner.setCommand("sleep 30");
            runner.setTimeout(1000);
            long start = System.currentTimeMillis();
            assertTrue(runner.execAndWait() != 0);
            assertTrue(runner.isTimedOut());
            assertTrue(System.currentTimeMillis() - start < 10000);

            runner.setCommand("echo done");
            runner.setTimeout(0);
            assertEquals(0, runner.execAndWait());
            assertFalse(runner.isTimedOut());
            assertEquals("done\n", runner.getOutputText());
        } finally {
            pool.shutdown();
        }
    }
}
