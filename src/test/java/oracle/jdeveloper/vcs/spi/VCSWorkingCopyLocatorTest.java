/*
 * Builds a temporary repository with ".adm" admin folders at its top and in lib. It opens one
 * workspace inside it and one outside it. It then checks the ".adm/" locator: repo is the only
 * root, files map to the root containing them, and the deepest administered copy is lib for
 * lib/src/A.java and repo for doc/readme.txt. Administered folders are told apart from plain ones.
 * The workspaces are removed in finally so the shared workspace list holds nothing of this test
 * afterwards.
 */
package oracle.jdeveloper.vcs.spi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;

import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.ide.vcs.VCSManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A VCS finds the working copies of the open applications by their administrative folder.
 */
public class VCSWorkingCopyLocatorTest {
    @Rule
    public TemporaryFolder _tmp = new TemporaryFolder();

    /**
     * File.toURI ends a directory's URI with a slash only if the directory exists, so creating it
     * first makes these URLs match the locator's.
     */
    private static URL dir(File f) throws Exception {
        f.mkdirs();
        return f.toURI().toURL();
    }

    @Test(timeout = 10000)
    public void findsTheWorkingCopyRootOfAnOpenApplicationAndTheDeepestCopyOfAFile() throws Exception {
        File repo = _tmp.newFolder("repo");
        new File(repo, ".adm").mkdir();
        new File(repo, "lib/.adm").mkdirs();
        File nested = new File(repo, "lib/src/A.java");
        nested.getParentFile().mkdirs();
        nested.createNewFile();
        File plain = new File(repo, "doc/readme.txt");
        plain.getParentFile().mkdirs();
        plain.createNewFile();
        File outside = _tmp.newFile("outside.txt");

        // The locator needs the VCS manager, which the framework's manifest names, so it is loaded
        // only if no manager exists yet.
        if (VCSManager.getVCSManager() == null) {
            // The host reads the framework's manifest at start; it names the VCS manager.
            ExtensionRegistry.getExtensionRegistry().loadManifests(getClass().getClassLoader(), "oracle.jdeveloper.vcs");
        }
        Workspace app = new Workspace();
        app.setURL(new File(repo, "app.jws").toURI().toURL());
        Workspace other = new Workspace();
        // Lies outside repo with no admin folder, so it must add no root.
        other.setURL(_tmp.newFile("other.jws").toURI().toURL());
        Ide.getWorkspaces().add(other);
        Ide.getWorkspaces().add(app);
        try {
            VCSWorkingCopyLocator locator = VCSWorkingCopyLocator.getLocatorInstance("test.locator", ".adm/");
            // Roots are found asynchronously, so the test polls; the ten-second timeout ends the
            // wait if none appears.
            while (locator.getRoots().length == 0) {
                Thread.sleep(20);
            }
            // Only repo is a root: the nested lib copy does not become a root of its own.
            assertArrayEquals(new URL[] { dir(repo) }, locator.getRoots());
            assertEquals(dir(repo), locator.getRootContaining(nested.toURI().toURL()));
            assertNull(locator.getRootContaining(outside.toURI().toURL()));

            assertEquals(dir(new File(repo, "lib")), locator.getDeepestCopyContaining(nested.toURI().toURL()));
            assertEquals(dir(repo), locator.getDeepestCopyContaining(plain.toURI().toURL()));
            assertTrue(locator.isAdministered(dir(new File(repo, "lib"))));
            assertFalse(locator.isAdministered(dir(new File(repo, "doc"))));
        } finally {
            Ide.getWorkspaces().remove(app);
            Ide.getWorkspaces().remove(other);
        }
    }
}
