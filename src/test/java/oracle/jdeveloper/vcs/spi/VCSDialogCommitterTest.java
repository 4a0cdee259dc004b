/*
 * Checks the commit path of a committer that listens for the dialog's DIALOG_CLOSING change.
 * Pressing OK is always vetoed, so the dialog itself never closes through this path. With invalid
 * options nothing commits. With valid ones, doCommitOperation receives the customizer's options on
 * a background thread, and runPostOperationAWT then runs on the event thread. The Committer
 * subclass records each of these hooks for the assertions.
 */
package oracle.jdeveloper.vcs.spi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.EventQueue;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;

import org.junit.Test;

public class VCSDialogCommitterTest {
    /** Records how the commit ran. */
    private static final class Committer extends VCSDialogCommitter {
        /**
         * Released by runPostOperationAWT so the test thread can wait, with a timeout, for the
         * background commit to end.
         */
        final CountDownLatch posted = new CountDownLatch(1);
        /**
         * Set by the test to choose what validateOptions answers.
         */
        boolean valid = true;
        int commits;
        Map<?, ?> options;
        /**
         * Recorded so the test can prove the commit ran neither on the test thread nor on the
         * event thread.
         */
        Thread commitThread;
        boolean postOnEventThread;

        Committer(VCSOptionsCustomizer customizer) {
            super(customizer);
        }

        protected boolean validateOptions() {
            return valid;
        }

        protected boolean doCommitOperation(Map<?, ?> options) {
            commits++;
            this.options = options;
            commitThread = Thread.currentThread();
            return true;
        }

        protected void runPostOperationAWT() {
            postOnEventThread = EventQueue.isDispatchThread();
            posted.countDown();
        }
    }

    /**
     * Simulates OK by sending the closing change, false to true, straight to vetoableChange. Each
     * call is expected to throw PropertyVetoException; any commit then proceeds asynchronously.
     */
    private static void pressOk(JEWTDialog dialog, Committer committer) {
        try {
            committer.vetoableChange(new PropertyChangeEvent(dialog, JEWTDialog.DIALOG_CLOSING, false, true));
            fail("The closing is always vetoed");
        } catch (PropertyVetoException expected) {
        }
    }

    @Test
    public void okValidatesThenCommitsTheOptionsInTheBackground() throws Exception {
        final Map<String, Object> chosen = Collections.<String, Object>singletonMap("recurse", true);
        Committer committer = new Committer(new VCSOptionsCustomizerAdapter() {
            public Map<?, ?> getOptions() {
                return chosen;
            }
        });
        JEWTDialog dialog = new JEWTDialog();
        dialog.setContent(new JPanel());

        // Invalid options keep the dialog open without committing.
        committer.valid = false;
        pressOk(dialog, committer);
        // A wrongly started background commit might not have run yet, so the test waits briefly
        // before asserting zero commits.
        Thread.sleep(100);
        assertEquals(0, committer.commits);

        committer.valid = true;
        pressOk(dialog, committer);
        // await returns false if the post step has not run within ten seconds, failing the test
        // instead of hanging.
        assertTrue(committer.posted.await(10, TimeUnit.SECONDS));
        assertEquals(1, committer.commits);
        assertEquals(chosen, committer.options);
        assertNotSame(Thread.currentThread(), committer.commitThread);
        // Checked by thread name: the commit must not run on an AWT event queue thread.
        assertFalse(committer.commitThread.getName().contains("AWT-EventQueue"));
        assertTrue(committer.postOnEventThread);
    }
}
