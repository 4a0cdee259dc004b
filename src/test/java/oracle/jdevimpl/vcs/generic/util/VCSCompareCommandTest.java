package oracle.jdevimpl.vcs.generic.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collection;
import java.util.Collections;

import javax.ide.util.MetaClass;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.javatools.compare.CompareContributor;
import oracle.jdeveloper.compare.InputStreamTextContributor;
import oracle.jdeveloper.history.HistoryEntrySelector;
import oracle.jdeveloper.vcs.generic.BaseStatusResolver;
import oracle.jdeveloper.vcs.generic.VCSAddin;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.generic.VCSProfileRegistry;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdevimpl.compare.CompareEditor;
import oracle.jdevimpl.vcs.generic.GenericController;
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

    @ClassRule
    public static TemporaryFolder _tmp = new TemporaryFolder();

    private static IdeAction _compare;

    public static class Resolver extends BaseStatusResolver {
        public void populateStatuses(VCSProfile host, URL[] urls, VCSStatus[] result) {
            for (int i = 0; i < urls.length; i++) {
                result[i] = host.getStatusInstance("t.IN");
            }
        }
    }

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
            return new InputStreamTextContributor(new ByteArrayInputStream("one\ntwo\n".getBytes()),
                "UTF-8", "Revision " + revision, "Revision " + revision, "txt");
        }

        protected HistoryEntrySelector getHistoryEntrySelector(VCSProfile profile, Locatable source, Object revision) {
            return null;
        }
    }

    @BeforeClass
    public static void loadProfile() throws Exception {
        String name = VCSCompareCommandTest.class.getName();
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
            "     <status id='t.IN' versioned='true'/>" +
            "   </statuses></file-system>" +
            "   <actions><action id='t.COMPARE' action-class='" + name + "$Compare' label='Compare' mnemonic='C'" +
            "     style='SINGLE'/></actions>" +
            "  </vcs-profile></vcs-hook>" +
            " </hooks>" +
            " <addins><addin>" + name + "$Addin</addin></addins>" +
            "</extension>").getBytes(StandardCharsets.UTF_8));
        ExtensionRegistry.getExtensionRegistry().loadManifests(
            new URLClassLoader(new URL[] { dir.toURI().toURL() }, null), ID);
        new Addin().initialize();
        VCSProfileImpl profile = (VCSProfileImpl) VCSProfileRegistry.getInstance().getProfile(ID);
        // The action as the profile builds it when the host has a user interface.
        _compare = IdeAction.findOrCreate(Ide.findOrCreateCmdID("t.COMPARE"),
            new MetaClass(VCSCompareCommandTest.class.getClassLoader(), Compare.class.getName()),
            "Compare", null, null, null, null, true);
        _compare.addController(new GenericController(profile, profile.getProfileInfo()));
    }

    private static Context contextOf(File... files) throws Exception {
        Node[] nodes = new Node[files.length];
        for (int i = 0; i < files.length; i++) {
            nodes[i] = new Node(files[i].toURI().toURL());
        }
        Context context = new Context();
        context.setSelection(nodes);
        return context;
    }

    private static boolean enabledFor(File... files) throws Exception {
        _compare.updateAction(contextOf(files));
        return _compare.isEnabled();
    }

    @Test
    public void compareIsOfferedForOneExistingFileOnly() throws Exception {
        File file = _tmp.newFile("a.txt");
        File other = _tmp.newFile("b.txt");
        assertTrue(enabledFor(file));
        assertFalse(enabledFor(file, other));
        assertFalse(enabledFor(new File(_tmp.getRoot(), "gone.txt")));
        assertFalse(enabledFor(_tmp.newFolder("folder")));
    }

    @Test(timeout = 20000)
    public void compareOpensAnEditorWithTheDifferencesToTheRevision() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        File file = _tmp.newFile("c.txt");
        Files.write(file.toPath(), "one\nthree\n".getBytes());
        Collection<Object> before = EditorManager.getEditorManager().getAllEditors();

        _compare.performAction(contextOf(file));
        CompareEditor editor = null;
        while (editor == null) {
            SwingUtilities.invokeAndWait(() -> { });
            for (Object e : EditorManager.getEditorManager().getAllEditors()) {
                if (e instanceof CompareEditor && !before.contains(e)) {
                    editor = (CompareEditor) e;
                }
            }
        }
        assertEquals(1, editor.getCompareView().getModel().getDifferences().length);
        EditorManager.getEditorManager().closeEditors(Collections.singletonList(editor));
    }
}
