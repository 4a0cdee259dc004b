package oracle.jdevimpl.vcs.generic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import javax.ide.util.MetaClass;

import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.jdeveloper.vcs.generic.ActionCommand;
import oracle.jdeveloper.vcs.generic.BaseStatusResolver;
import oracle.jdeveloper.vcs.generic.CommandState;
import oracle.jdeveloper.vcs.generic.VCSAddin;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.generic.VCSProfileRegistry;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokable;
import oracle.jdeveloper.vcs.spi.VCSStatus;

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

    private static VCSProfile _profile;

    /** The URLs the Add command was run on. */
    private static final Set<URL> _added = Collections.synchronizedSet(new HashSet<URL>());

    /** Files whose name starts with "new" are unversioned until added; everything else is versioned. */
    public static class Resolver extends BaseStatusResolver {
        public void populateStatuses(VCSProfile host, URL[] urls, VCSStatus[] result) {
            for (int i = 0; i < urls.length; i++) {
                String name = new File(urls[i].getPath()).getName();
                boolean unversioned = name.startsWith("new") && !_added.contains(urls[i]);
                result[i] = host.getStatusInstance(unversioned ? "t.NEW" : "t.IN");
            }
        }
    }

    public static class Addin extends VCSAddin {
    }

    public static class Add extends ActionCommand {
        public Add() {
            super("t.ADD");
        }

        protected boolean invokeCommandImpl(VCSProfile profile, CommandState state, Component parent, Map options)
            throws Exception {
            return new VCSDirectoryInvokable(state.getInvokableState(), Integer.MAX_VALUE) {
                protected boolean doInvocation(URL parent, URL[] children) {
                    _added.addAll(Arrays.asList(children));
                    return true;
                }
            }.runInvokable();
        }
    }

    public static class One extends ActionCommand {
        public One() {
            super("t.ONE");
        }
    }

    @BeforeClass
    public static void loadProfile() throws Exception {
        String name = GenericControllerTest.class.getName();
        File dir = _tmp.newFolder("manifest");
        new File(dir, "META-INF").mkdirs();
        Files.write(new File(dir, "META-INF/extension.xml").toPath(), (
            "<extension xmlns='http://xmlns.oracle.com/ide/extension' id='" + ID + "' version='1'>" +
            " <hooks>" +
            "  <hook-handler-hook><hook-handler tag-name='vcs-hook' namespace='http://xmlns.oracle.com/jdeveloper/vcshook'" +
            "    handler-class='oracle.jdevimpl.vcs.generic.esax.VCSHookHandler'/></hook-handler-hook>" +
            "  <vcs-hook xmlns='http://xmlns.oracle.com/jdeveloper/vcshook'><vcs-profile headless='true'>" +
            "   <client-info><short-label>T</short-label><long-label>Test</long-label></client-info>" +
            "   <file-system><statuses resolver-class='" + name + "$Resolver'>" +
            "     <cache-policy policy-id='SYNCHRONIZED'/>" +
            "     <status id='t.NEW' versioned='false'/><status id='t.IN' versioned='true'/>" +
            "     <status-filter id='t.UNVERSIONED'><accept-status status-id='t.NEW'/></status-filter>" +
            "   </statuses></file-system>" +
            "   <actions>" +
            "    <action id='t.ADD' action-class='" + name + "$Add' label='Add' mnemonic='A' style='MULTI' type='FILE'>" +
            "     <requires><requirement class='oracle.jdeveloper.vcs.generic.EditableRequirement'/></requires>" +
            "     <affects><status-filter-ref id='t.UNVERSIONED'/></affects>" +
            "    </action>" +
            "    <action id='t.ONE' action-class='" + name + "$One' label='One' mnemonic='O' style='SINGLE'/>" +
            "   </actions>" +
            "  </vcs-profile></vcs-hook>" +
            " </hooks>" +
            " <addins><addin>" + name + "$Addin</addin></addins>" +
            "</extension>").getBytes(StandardCharsets.UTF_8));
        ExtensionRegistry.getExtensionRegistry().loadManifests(
            new URLClassLoader(new URL[] { dir.toURI().toURL() }, null), ID);
        new Addin().initialize();
        _profile = VCSProfileRegistry.getInstance().getProfile(ID);
    }

    /** The action as the profile builds it when the host has a user interface. */
    private static IdeAction action(String id, Class<?> command) {
        IdeAction action = IdeAction.findOrCreate(Ide.findOrCreateCmdID(id),
            new MetaClass(GenericControllerTest.class.getClassLoader(), command.getName()),
            id, null, null, null, null, true);
        action.addController(new GenericController(_profile, ((VCSProfileImpl) _profile).getProfileInfo()));
        return action;
    }

    private static boolean enabledFor(IdeAction action, File... files) throws Exception {
        Node[] nodes = new Node[files.length];
        for (int i = 0; i < files.length; i++) {
            nodes[i] = new Node(files[i].toURI().toURL());
        }
        Context context = new Context();
        context.setSelection(nodes);
        action.updateAction(context);
        return action.isEnabled();
    }

    @Test
    public void actionIsEnabledOnlyForSelectionsItsDeclarationAccepts() throws Exception {
        File newA = _tmp.newFile("newA.txt");
        File newB = _tmp.newFile("newB.txt");
        File versioned = _tmp.newFile("kept.txt");
        File newFolder = _tmp.newFolder("newFolder");
        File locked = _tmp.newFile("newLocked.txt");
        NodeFactory.findOrCreate(locked.toURI().toURL()).getAttributes().set(ElementAttributes.NON_EDITABLE);

        IdeAction add = action("t.ADD", Add.class);
        assertTrue(enabledFor(add, newA, newB));
        // Only unversioned files are affected; a selection without one disables it.
        assertTrue(enabledFor(add, newA, versioned));
        assertFalse(enabledFor(add, versioned));
        // Type FILE refuses a folder, and the editable requirement a file that may not be edited.
        assertFalse(enabledFor(add, newA, newFolder));
        assertFalse(enabledFor(add, newA, locked));

        // Style SINGLE takes exactly one file.
        IdeAction one = action("t.ONE", One.class);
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
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        File added = _tmp.newFile("newRun.txt");
        File versioned = _tmp.newFile("keptRun.txt");
        IdeAction add = action("t.ADD", Add.class);
        assertTrue(enabledFor(add, added, versioned));

        Context context = new Context();
        context.setSelection(new Node[] { new Node(added.toURI().toURL()), new Node(versioned.toURI().toURL()) });
        add.performAction(context);
        pressOkOnTheDialog();
        while (!_added.contains(added.toURI().toURL()) || enabledFor(add, added)) {
            Thread.sleep(50);
        }
        assertFalse(_added.contains(versioned.toURI().toURL()));
    }

    private static void pressOkOnTheDialog() throws Exception {
        while (true) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    final JButton ok = findButton(window, "OK");
                    if (ok != null) {
                        SwingUtilities.invokeLater(ok::doClick);
                        return;
                    }
                }
            }
            Thread.sleep(50);
        }
    }

    private static JButton findButton(Container container, String text) {
        for (Component c : container.getComponents()) {
            if (c instanceof JButton && text.equals(((JButton) c).getText())) {
                return (JButton) c;
            }
            if (c instanceof Container) {
                JButton b = findButton((Container) c, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
