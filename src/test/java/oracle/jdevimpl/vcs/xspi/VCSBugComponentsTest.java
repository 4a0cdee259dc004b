/*
 * Checks how a task-tracking extension declared in a manifest reaches the commit dialog, the
 * commit report and the annotation links. A manifest is written once per class into a temporary
 * folder. It registers VCSBugTrackingHook as the handler of the vcs-bugtracking-hook element,
 * binds Tracker to the test.tracked type, binds test.broken to a class that cannot be loaded, and
 * declares three annotation classes with priorities. Tracker answers with the shared TASK_PANEL
 * and appends each reported commit to static lists, and the assertions compare those lists with
 * exact contents.
 */
package oracle.jdevimpl.vcs.xspi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.ExtensionRegistry;
import oracle.jdeveloper.vcs.annotations.VCSAnnotationExtention;
import oracle.jdeveloper.vcs.res.Bundle;
import oracle.jdeveloper.vcs.spi.VCSDetailException;
import oracle.jdeveloper.vcs.spi.VCSFixture;
import oracle.jdeveloper.vcs.tracking.VCSBugTracking;
import oracle.jdeveloper.vcs.tracking.VCSBugTrackingContext;
import oracle.jdeveloper.vcs.tracking.VCSBugTrackingHook;
import oracle.jdeveloper.vcs.tracking.VCSBugTrackingProvider;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A task-tracking extension declared for a VCS type adds its panel to that VCS's commit dialog and
 * is told of commits.
 */
public class VCSBugComponentsTest {
    @ClassRule
    public static TemporaryFolder _tmp = new TemporaryFolder();

    static final JLabel TASK_PANEL = new JLabel("task");
    /**
     * Static and never cleared: only the commit test adds to these, which is why it can assert
     * their exact contents.
     */
    static final List<Collection<URL>> COMMITS = new ArrayList<Collection<URL>>();
    static final List<String> DETAILS = new ArrayList<String>();

    public static class Tracker extends VCSBugTracking {
        public Component getBugComponent(VCSBugTrackingContext context) {
            return TASK_PANEL;
        }

        /**
         * Records its arguments in its own order (user, message, commitId, time) and returns true,
         * so the manager's result can be checked.
         */
        public boolean updateOnCommit(VCSBugTrackingContext context, Collection<URL> roots, String user,
                                      String message, String commitId, long time) {
            COMMITS.add(roots);
            DETAILS.addAll(Arrays.asList(user, message, commitId, String.valueOf(time)));
            return true;
        }

        public boolean updateOnPush(Collection<String> commits) {
            return false;
        }

        public boolean removeCommits(Collection<String> commitMessages) {
            return false;
        }

        public Component getPatchComponent(VCSBugTrackingContext context) {
            return null;
        }

        public boolean attachPatch(VCSBugTrackingContext context, URL root) {
            return false;
        }

        public boolean validatePatch(VCSBugTrackingContext context) {
            return true;
        }
    }

    /**
     * Priority order is checked by class, so the subclasses need no body; getLabel gives the
     * simple class name, e.g. High.
     */
    public abstract static class Links extends VCSAnnotationExtention {
        public String getLabel() {
            return getClass().getSimpleName();
        }

        public void openIssue(URL url, String issue) {
        }

        public Collection<String> getIssues(String entry) {
            return Collections.emptyList();
        }

        public boolean isEnabled() {
            return true;
        }
    }

    public static class Low extends Links {
    }

    public static class High extends Links {
    }

    public static class SameAsHigh extends Links {
    }

    @BeforeClass
    public static void loadTrackerManifest() throws Exception {
        String name = VCSBugComponentsTest.class.getName();
        // The priorities 20, 5, 20 in this manifest order let the last test check both the sorting
        // and that a tie keeps both entries.
        VCSFixture.loadManifest(_tmp.newFolder("manifest"), "test.tracker", "",
            "<hooks>" +
            " <hook-handler-hook><hook-handler tag-name='vcs-bugtracking-hook' namespace='http://xmlns.oracle.com/ide/extension'" +
            "   handler-class='oracle.jdeveloper.vcs.tracking.VCSBugTrackingHook'/></hook-handler-hook>" +
            " <vcs-bugtracking-hook>" +
            "  <vcs-bugtracking vcstype='test.tracked'><bugtracking-class>" + name + "$Tracker</bugtracking-class></vcs-bugtracking>" +
            "  <vcs-bugtracking vcstype='test.broken'><bugtracking-class>no.such.Tracker</bugtracking-class></vcs-bugtracking>" +
            "  <vcs-annotation-extend priority='20'><annotation-class>" + name + "$High</annotation-class></vcs-annotation-extend>" +
            "  <vcs-annotation-extend priority='5'><annotation-class>" + name + "$Low</annotation-class></vcs-annotation-extend>" +
            "  <vcs-annotation-extend priority='20'><annotation-class>" + name + "$SameAsHigh</annotation-class></vcs-annotation-extend>" +
            " </vcs-bugtracking-hook>" +
            "</hooks>");
    }

    private static JEWTDialog commitDialog(String vcsType) {
        // Only the context's VCS type differs between calls, and it decides whether a declared
        // tracker adds its panel.
        return VCSBugComponents.createCommitOperationDialog(null, "Commit", null, new JPanel(), null, null,
            new VCSBugTrackingContext(vcsType));
    }

    private static boolean contains(Component c, Component wanted) {
        return VCSFixture.all(c, Component.class).contains(wanted);
    }

    @Test
    public void theCommitDialogOfATrackedVcsShowsTheTaskPanelAndCommitsAreReported() throws Exception {
        assertTrue(contains(commitDialog("test.tracked").getContent(), TASK_PANEL));
        // A type with no vcs-bugtracking entry gets the dialog without the task panel.
        assertFalse(contains(commitDialog("test.untracked").getContent(), TASK_PANEL));

        VCSBugTrackingContext context = new VCSBugTrackingContext("test.tracked");
        VCSBugTrackingManager manager = VCSBugTrackingManager.getInstance();
        // Empty roots: the manager returns false without calling Tracker, so COMMITS stays empty.
        assertFalse(manager.updateOnCommit(context, Collections.<URL>emptyList(), "m", "1", "me", 0L));
        assertTrue(COMMITS.isEmpty());
        List<URL> roots = Collections.singletonList(_tmp.getRoot().toURI().toURL());
        // The manager takes message, commitId, user and time and passes them to Tracker as user,
        // message, commitId, time, so DETAILS reads Tess Ter, fixes BUG-123, c2, 7.
        assertTrue(manager.updateOnCommit(context, roots, "fixes BUG-123", "c2", "Tess Ter", 7L));
        assertEquals(Collections.singletonList(roots), COMMITS);
        assertEquals(Arrays.asList("Tess Ter", "fixes BUG-123", "c2", "7"), DETAILS);
    }

    @Test
    public void aTrackerThatCannotBeCreatedIsReportedAsATaskTrackingError() throws Exception {
        // No entry yields null. An entry whose class cannot be loaded throws VCSDetailException
        // with the bundle's TASK_TRACKING_ERROR text and the class name in the detail.
        assertNull(VCSBugTrackingProvider.lookup("test.untracked"));
        try {
            VCSBugTrackingProvider.lookup("test.broken");
            fail();
        } catch (VCSDetailException e) {
            assertEquals(Bundle.get("TASK_TRACKING_ERROR"), e.getMessage());
            assertTrue(e.getDetail().contains("no.such.Tracker"));
        }
    }

    @Test
    public void annotationLinksComeInPriorityOrderAndEqualPrioritiesAreAllKept() {
        // The registry returns the hook instance that read the manifest, which holds the
        // annotation objects it created.
        VCSBugTrackingHook hook =
            (VCSBugTrackingHook) ExtensionRegistry.getExtensionRegistry().getHook(VCSBugTrackingHook.HOOK);
        Iterator<VCSAnnotationExtention> links = hook.getAnnotations().iterator();
        // Ascending priority puts Low (5) before High (20), and both priority-20 entries stay, in
        // manifest order.
        assertSame(Low.class, links.next().getClass());
        assertSame(High.class, links.next().getClass());
        assertSame(SameAsHigh.class, links.next().getClass());
        assertFalse(links.hasNext());
    }
}
