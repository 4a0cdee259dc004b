/*
 * Loads, once per class, a generic profile from a manifest fragment declaring two actions, then
 * checks when their IDE actions are enabled and what running one does. Add and One are the action
 * classes named in that fragment. Add records the children it is handed in ProfileFixture.ADDED,
 * which the running test polls. ProfileFixture's enabledFor and selection build the selections,
 * and action looks up the IdeAction bound to a profile action id and command class.
 */
package oracle.jdevimpl.vcs.generic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static oracle.jdevimpl.vcs.generic.ProfileFixture.enabledFor;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import oracle.ide.controller.IdeAction;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.NodeFactory;
import oracle.jdeveloper.vcs.generic.ActionCommand;
import oracle.jdeveloper.vcs.generic.CommandState;
import oracle.jdeveloper.vcs.generic.VCSAddin;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokable;
import oracle.jdeveloper.vcs.spi.VCSFixture;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A profile declared in a manifest runs its command-line actions through the generic controller:
 * the selection is filtered by the action's affects, style, type and requirements.
 */
public class GenericControllerTest {
    private static final String ID = "test.generic.controller";

    @ClassRule
    public static TemporaryFolder _tmp = new TemporaryFolder();

    /**
     * Loaded once in loadProfile and shared by every test.
     */
    private static VCSProfileImpl _profile;

    /**
     * An empty subclass handed to the loader as the profile's addin class.
     */
    public static class Addin extends VCSAddin {
    }

    public static class Add extends ActionCommand {
        public Add() {
            super("t.ADD");
        }

        /**
         * Wraps the invokable state in a VCSDirectoryInvokable; each batch of children it is
         * handed is added to ADDED, and answering true lets the run count as successful.
         */
        protected boolean invokeCommandImpl(VCSProfile profile, CommandState state, Component parent, Map options)
            throws Exception {
            return new VCSDirectoryInvokable(state.getInvokableState(), Integer.MAX_VALUE) {
                protected boolean doInvocation(URL parent, URL[] children) {
                    ProfileFixture.ADDED.addAll(Arrays.asList(children));
                    return true;
                }
            }.runInvokable();
        }
    }

    /**
     * Declares only its id and is used for enablement checks alone.
     */
    public static class One extends ActionCommand {
        public One() {
            super("t.ONE");
        }
    }

    @BeforeClass
    public static void loadProfile() throws Exception {
        // The action classes are nested, so the manifest names them by the binary name with "$".
        String name = GenericControllerTest.class.getName();
        // t.UNVERSIONED accepts only status t.NEW; t.ADD is a MULTI, FILE action that requires an
        // editable file and affects t.UNVERSIONED, while t.ONE is SINGLE with no type, requirement
        // or affects.
        _profile = ProfileFixture.load(_tmp.newFolder("manifest"), ID, "",
            ProfileFixture.fileSystem("", "<cache-policy policy-id='SYNCHRONIZED'/>" +
            "<status-filter id='t.UNVERSIONED'><accept-status status-id='t.NEW'/></status-filter>") +
            "<actions>" +
            " <action id='t.ADD' action-class='" + name + "$Add' label='Add' mnemonic='A' style='MULTI' type='FILE'>" +
            "  <requires><requirement class='oracle.jdeveloper.vcs.generic.EditableRequirement'/></requires>" +
            "  <affects><status-filter-ref id='t.UNVERSIONED'/></affects>" +
            " </action>" +
            " <action id='t.ONE' action-class='" + name + "$One' label='One' mnemonic='O' style='SINGLE'/>" +
            "</actions>", Addin.class);
    }

    private static IdeAction action(String id, Class<?> command) {
        return ProfileFixture.action(_profile, id, command);
    }

    @Test
    public void actionIsEnabledOnlyForSelectionsItsDeclarationAccepts() throws Exception {
        File newA = _tmp.newFile("newA.txt");
        File newB = _tmp.newFile("newB.txt");
        File versioned = _tmp.newFile("kept.txt");
        File newFolder = _tmp.newFolder("newFolder");
        File locked = _tmp.newFile("newLocked.txt");
        // Marks the locked file's node non-editable, so the editable requirement rejects it.
        NodeFactory.findOrCreate(locked.toURI().toURL()).getAttributes().set(ElementAttributes.NON_EDITABLE);

        IdeAction add = action("t.ADD", Add.class);
        // Two unversioned files: enabled; one unversioned file with a versioned one is still
        // enabled, but a versioned file alone is not.
        assertTrue(enabledFor(add, newA, newB));
        // Only unversioned files are affected; a selection without one disables it.
        assertTrue(enabledFor(add, newA, versioned));
        assertFalse(enabledFor(add, versioned));
        // Type FILE refuses a folder, and the editable requirement a file that may not be edited.
        assertFalse(enabledFor(add, newA, newFolder));
        assertFalse(enabledFor(add, newA, locked));

        // Style SINGLE takes exactly one file.
        IdeAction one = action("t.ONE", One.class);
        // One file enables One; two files or an empty selection do not.
        assertTrue(enabledFor(one, versioned));
        assertFalse(enabledFor(one, versioned, newA));
        assertFalse(enabledFor(one));
    }

    /**
     * Running the action shows the operation dialog; on OK the command runs on the affected files
     * only, and their statuses are read again afterwards.
     */
    @Test(timeout = 30000)
    public void runningTheActionAsksThenRunsOnTheAffectedFilesAndRefreshesTheirStatus() throws Exception {
        // Skipped without a display, since the test must find and click a dialog.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        File added = _tmp.newFile("newRun.txt");
        File versioned = _tmp.newFile("keptRun.txt");
        IdeAction add = action("t.ADD", Add.class);
        assertTrue(enabledFor(add, added, versioned));

        add.performAction(ProfileFixture.selection(added, versioned));
        pressOkOnTheDialog();
        // Waits until the add is recorded and the action is no longer enabled for that file, which
        // shows its status was read again; the test's 30 second timeout bounds the loop.
        while (!ProfileFixture.ADDED.contains(added.toURI().toURL()) || enabledFor(add, added)) {
            Thread.sleep(50);
        }
        // versioned was selected but is outside the action's affects, so it never reaches the
        // command.
        assertFalse(ProfileFixture.ADDED.contains(versioned.toURI().toURL()));
    }

    /**
     * Polls every 50 ms for a showing JDialog that has an OK button and clicks it on the event
     * thread; it has no exit of its own besides the click, so it relies on the caller's timeout.
     */
    private static void pressOkOnTheDialog() throws Exception {
        while (true) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    final JButton ok = VCSFixture.button(window, "OK");
                    if (ok != null) {
                        SwingUtilities.invokeLater(ok::doClick);
                        return;
                    }
                }
            }
            Thread.sleep(50);
        }
    }
}
