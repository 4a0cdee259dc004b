/*
 * Checks a profile's compare command, built from a manifest action whose class is the nested
 * Compare. Compare gives every file revision "1" with the content "one\ntwo\n". The class setup
 * loads the profile and builds the action as a host with a user interface would, and every test
 * shares that action and one class-wide temporary folder. One test checks when the action is
 * enabled, one runs it and waits for a new compare editor, and one checks the current-side
 * contributor of a file that no node has loaded.
 */
package oracle.jdevimpl.vcs.generic.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collection;
import java.util.Collections;

import javax.swing.SwingUtilities;

import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Locatable;
import oracle.javatools.compare.CompareContributor;
import oracle.jdeveloper.compare.InputStreamTextContributor;
import oracle.jdeveloper.history.HistoryEntrySelector;
import oracle.jdeveloper.vcs.generic.VCSAddin;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdevimpl.compare.CompareEditor;
import oracle.jdevimpl.vcs.generic.ProfileFixture;
import oracle.jdevimpl.vcs.generic.VCSProfileImpl;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A profile's compare command compares one existing file with a revision the extension supplies.
 */
public class VCSCompareCommandTest {
    private static final String ID = "test.compare";

    /**
     * A class rule, so files from all tests share one folder and each test uses its own names.
     */
    @ClassRule
    public static TemporaryFolder _tmp = new TemporaryFolder();

    /**
     * Built once in loadProfile; every test checks or runs this same action.
     */
    private static IdeAction _compare;

    public static class Addin extends VCSAddin {
    }

    /** The revision of every file holds two lines. */
    public static class Compare extends VCSCompareCommand {
        public Compare() {
            super("t.COMPARE");
        }

        protected Object getContextRevision(VCSProfile profile, Locatable source) {
            return "1";
        }

        protected CompareContributor getHistoricalContributor(VCSProfile profile, Locatable source, Object revision) {
            // A fresh stream on each call, labelled "Revision 1" on both label arguments, with the
            // txt type.
            return new InputStreamTextContributor(new ByteArrayInputStream("one\ntwo\n".getBytes()),
                "UTF-8", "Revision " + revision, "Revision " + revision, "txt");
        }

        protected HistoryEntrySelector getHistoryEntrySelector(VCSProfile profile, Locatable source, Object revision) {
            return null;
        }
    }

    @BeforeClass
    public static void loadProfile() throws Exception {
        // SINGLE style together with Compare.class as the action class; the first test shows the
        // action enabled only for a single existing file.
        VCSProfileImpl profile = ProfileFixture.load(_tmp.newFolder("manifest"), ID, "", ProfileFixture.fileSystem("", "") +
            "<actions><action id='t.COMPARE' action-class='" + Compare.class.getName() + "' label='Compare' mnemonic='C'" +
            " style='SINGLE'/></actions>", Addin.class);
        _compare = ProfileFixture.action(profile, "t.COMPARE", Compare.class);
    }

    /**
     * Updates the shared action for the selection and reports whether it is enabled.
     */
    private static boolean enabledFor(File... files) throws Exception {
        return ProfileFixture.enabledFor(_compare, files);
    }

    @Test
    public void compareIsOfferedForOneExistingFileOnly() throws Exception {
        File file = _tmp.newFile("a.txt");
        File other = _tmp.newFile("b.txt");
        assertTrue(enabledFor(file));
        assertFalse(enabledFor(file, other));
        // gone.txt is never created, so even a single selected file that does not exist leaves the
        // action disabled.
        assertFalse(enabledFor(new File(_tmp.getRoot(), "gone.txt")));
        // A lone folder is refused too, so the file must be a regular file.
        assertFalse(enabledFor(_tmp.newFolder("folder")));
    }

    @Test(timeout = 20000)
    public void compareOpensAnEditorWithTheDifferencesToTheRevision() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        File file = _tmp.newFile("c.txt");
        // Against the revision "one\ntwo\n", only the second line differs, so exactly one
        // difference is expected.
        Files.write(file.toPath(), "one\nthree\n".getBytes());
        // The editors open beforehand, so the loop below picks only the editor that this compare
        // opens.
        Collection<Object> before = EditorManager.getEditorManager().getAllEditors();

        _compare.performAction(ProfileFixture.selection(file));
        CompareEditor editor = null;
        // The loop has no bound of its own; the 20-second test timeout stops it if no editor
        // appears.
        while (editor == null) {
            // Each pass first lets the queued event-thread work run, so the editor has a chance to
            // open before the list is read again.
            SwingUtilities.invokeAndWait(() -> { });
            for (Object e : EditorManager.getEditorManager().getAllEditors()) {
                if (e instanceof CompareEditor && !before.contains(e)) {
                    editor = (CompareEditor) e;
                }
            }
        }
        assertEquals(1, editor.getCompareView().getModel().getDifferences().length);
        // Closed so later tests do not find this editor among the open ones.
        EditorManager.getEditorManager().closeEditors(Collections.singletonList(editor));
    }

    /** The current version of a file that no node has loaded is the file itself. */
    @Test
    public void currentContributorOfAFileWithoutANodeIsItsURL() throws Exception {
        java.net.URL url = _tmp.newFile("unloaded.txt").toURI().toURL();
        // No node has loaded the file, so the contributor is expected to be a URLContributor for
        // the file's URL.
        CompareContributor current = new Compare().getCurrentContributor(url);
        assertEquals(url, ((oracle.jdeveloper.compare.URLContributor) current).getURL());
    }
}
