/*
 * Checks recursive deletion of a folder tree with "retain modified files" on. Files that
 * isModified reports stay, and so do the folders holding them. Everything else goes, and the kept
 * list names exactly what survived. With retain off, the whole tree is removed and nothing is
 * reported.
 */
package oracle.jdeveloper.vcs.spi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class VCSURLFileSystemHelperTest {
    @Test
    public void deleteKeepsModifiedFilesAndTheirFolders() throws Exception {
        File root = Files.createTempDirectory("vcsdel").toFile();
        File sub = new File(root, "sub");
        sub.mkdir();
        final File modified = new File(sub, "changed.txt");
        File plain = new File(sub, "plain.txt");
        File other = new File(root, "other");
        other.mkdir();
        new File(other, "x.txt").createNewFile();
        modified.createNewFile();
        plain.createNewFile();

        // Only paths ending in "/changed.txt" count as modified, so sub/changed.txt is the one
        // file kept.
        VCSURLFileSystemHelper helper = new VCSURLFileSystemHelper() {
            @Override
            protected boolean isModified(URL url) {
                return url.getPath().endsWith("/changed.txt");
            }
        };
        helper.setEnabled(true);
        List<URL> kept = new ArrayList<URL>();
        helper.deleteRecursively(root.toURI().toURL(), null, true, kept);

        assertTrue(modified.exists());
        assertFalse(plain.exists());
        assertFalse(other.exists());
        HashSet<String> keptNames = new HashSet<String>();
        for (URL u : kept)
            keptNames.add(new File(u.toURI()).getName());
        // Kept: the file, its folder sub, and root holding sub. "other" holds no modified file, so
        // it goes entirely.
        assertEquals(new HashSet<String>(java.util.Arrays.asList(
            "changed.txt", "sub", root.getName())), keptNames);

        // Without "retain modified files" everything goes.
        kept.clear();
        // The second pass runs on what survived the first, root/sub/changed.txt, and removes it
        // all.
        helper.deleteRecursively(root.toURI().toURL(), null, false, kept);
        assertFalse(root.exists());
        assertTrue(kept.isEmpty());
    }
}
