/*
 * Tests how the commit dialog and the commit worker behave with and without a bound
 * ALMCommitManager. A test that binds an integration through the static setALMCommitManager leaves
 * it bound, so the @After method clears it before the next test, and the first test depends on
 * that to see the unbound state. Connected reports itself connected and available and supplies the
 * shared ALM_PANEL as its commit UI. It also releases a latch when files reach it, so the worker
 * test can wait for an asynchronous commit with a bounded timeout.
 */
package oracle.jdevimpl.vcs.xspi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.spi.VCSFile;
import oracle.jdeveloper.vcs.spi.VCSFixture;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;

import org.junit.After;
import org.junit.Test;

/**
 * An ALM integration bound under its name adds its panel to commit dialogs and receives the
 * committed files; without one, commits go on as before.
 */
public class ALMCommitManagerTest {
    /**
     * One shared instance, so a dialog's component tree can be searched for it by identity.
     */
    static final JLabel ALM_PANEL = new JLabel("work items");

    static class Connected extends ALMCommitManager {
        /**
         * Count of one: the first commitToALM call releases it, so await tells whether the worker
         * got that far.
         */
        final CountDownLatch _committed = new CountDownLatch(1);
        /**
         * Written on the worker's thread and read only after the latch is released.
         */
        Collection<ALMCommitFile> _files;

        public boolean isConnectedToALM() {
            return true;
        }

        public boolean isALMAvailable() {
            return true;
        }

        protected Component createCommitUI(ALMCommitContext context) {
            return ALM_PANEL;
        }

        protected boolean createCodeReview(String source) {
            return true;
        }

        public boolean validate(ALMCommitContext context) {
            return true;
        }

        protected void commitToALM(ALMCommitContext context, Collection<ALMCommitFile> files,
                                   Collection<VCSFile> reviewFiles) {
            _files = files;
            _committed.countDown();
        }
    }

    @After
    public void unbind() {
        // Clearing the static binding keeps one test's integration out of the next.
        ALMCommitManager.setALMCommitManager(null);
    }

    private static JEWTDialog commitDialog() {
        VCSOptionsCustomizer customizer = new VCSOptionsCustomizer() {
            public Component getComponent() {
                return new JPanel();
            }

            public void setOptions(Map<?, ?> options) {
            }

            public Map<?, ?> getOptions() {
                return Collections.emptyMap();
            }

            public void validateOptions() {
            }

            public Component getInitialFocusComponent() {
                return null;
            }
        };
        // The ALM context is handed to the dialog factory, which lets a bound manager contribute
        // its panel; the customizer's empty options keep the rest of the dialog plain.
        return XVCSComponents.createCommitOperationDialog(null, "Commit", null, new JPanel(), customizer, null,
            new ALMCommitContext("test.vcs", Collections.<String, String>emptyMap()));
    }

    private static boolean contains(Component c, Component wanted) {
        return VCSFixture.all(c, Component.class).contains(wanted);
    }

    @Test
    public void withoutAnIntegrationCommitDialogsAreUnchanged() {
        assertFalse(ALMCommitManager.getALMCommitManager().isConnectedToALM());
        assertFalse(contains(commitDialog().getContent(), ALM_PANEL));
    }

    @Test(timeout = 10000)
    public void aBoundIntegrationAddsItsPanelAndReceivesTheCommittedFiles() throws Exception {
        Connected alm = new Connected();
        ALMCommitManager.setALMCommitManager(alm);
        assertTrue(contains(commitDialog().getContent(), ALM_PANEL));

        XVCSCommandState state = new XVCSCommandState();
        state.setALMCommitContext(new ALMCommitContext("test.vcs", Collections.<String, String>emptyMap()));
        state.setALMCommitFiles(Collections.<ALMCommitFile>emptyList());
        // With an empty file list the worker must not reach commitToALM; no latch release within
        // 300 ms is taken as evidence of that.
        alm.executeCommitWorker(state);
        assertFalse(alm._committed.await(300, TimeUnit.MILLISECONDS));

        Collection<ALMCommitFile> files = Collections.singletonList(new ALMCommitFile("src/A.java", "2"));
        state.setALMCommitFiles(files);
        // One file: the latch is expected within 5 seconds, and the very same collection instance
        // must arrive.
        alm.executeCommitWorker(state);
        assertTrue(alm._committed.await(5, TimeUnit.SECONDS));
        assertSame(files, alm._files);
    }

    @Test
    public void codeReviewIsNotOfferedOutsidePendingChangesNorForAnEmptyList() throws Exception {
        ALMCommitManager.setALMCommitManager(new Connected());
        IdeAction action = IdeAction.findOrCreate(Ide.findOrCreateCmdID("test.CREATE_CODE_REVIEW"), null,
            "Review", null, null, null, null, true);
        CodeReviewController controller = new CodeReviewController();

        Context elsewhere = new Context();
        // A plain Context has no view, so update handles the action (returns true) but disables
        // it, and handleEvent declines it.
        assertTrue(controller.update(action, elsewhere));
        assertFalse(action.isEnabled());
        assertFalse(controller.handleEvent(action, elsewhere));

        Context pending = new Context();
        pending.setView(new ChangeListWindow(new ChangeList(), "test.ReviewWindow"));
        // Enabling first shows that update itself turns the action off for a pending-changes
        // window whose change list is empty.
        action.setEnabled(true);
        controller.update(action, pending);
        assertFalse(action.isEnabled());
    }
}
