/*
 * Checks when the Share Application action is enabled. The test builds contexts for an unversioned
 * workspace, a workspace inside a folder a test VCS controls, and a project. It registers a share
 * wizard and that VCS, resets the control cache, and updates the shared action against each
 * context in turn. Only the unversioned workspace should enable it.
 */
package oracle.jdeveloper.vcs.share;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.vcs.VCSRegistry;
import oracle.ide.wizard.Wizard;
import oracle.jdeveloper.vcs.spi.VCSControlCache;
import oracle.jdeveloper.vcs.spi.VCSExtension;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ShareApplicationCommandTest {
    @Rule
    public TemporaryFolder _tmp = new TemporaryFolder();

    /**
     * Gives the node the file's URL and makes it the context's node.
     */
    private static Context contextOf(oracle.ide.model.Node node, File file) throws Exception {
        node.setURL(file.toURI().toURL());
        Context context = new Context();
        context.setNode(node);
        return context;
    }

    /**
     * The same action object is updated for each context, so its enabled state is read right after
     * updateAction.
     */
    private static boolean enabledIn(Context context) {
        IdeAction action = ShareApplicationCommand.getShareApplicationAction();
        action.updateAction(context);
        return action.isEnabled();
    }

    @Test
    public void shareApplicationIsOfferedForAnUnversionedWorkspaceOnly() throws Exception {
        final File versionedDir = _tmp.newFolder("versioned");
        Context unversioned = contextOf(new Workspace(), _tmp.newFile("app.jws"));
        // This file is never created on disk; only its URL prefix places it under the controlled
        // folder.
        Context versioned = contextOf(new Workspace(), new File(versionedDir, "app.jws"));
        Context project = contextOf(new Project(), _tmp.newFile("app.jpr"));

        // A wizard whose invoke returns true is registered before any check. The test never
        // invokes it.
        ShareWizard.registerShareWizard(new Wizard() {
            public boolean invoke(Context context) {
                return true;
            }
        });
        final String prefix = versionedDir.toURI().toString();
        // The temporary folder differs on each run, so the prefix makes the extension id unique.
        VCSRegistry.register(new VCSExtension("share-test" + prefix) {
            public boolean isControlled(URL url) {
                return url.toString().startsWith(prefix);
            }

            protected void initializeImpl() {
            }
        });
        VCSControlCache.resetExtensions();
        // The cache is reset and a control-state change is fired before any action is updated.
        VCSControlCache.getInstance().fireControlStateChanged(null);

        assertTrue(enabledIn(unversioned));
        assertFalse(enabledIn(versioned));
        assertFalse(enabledIn(project));
    }
}
