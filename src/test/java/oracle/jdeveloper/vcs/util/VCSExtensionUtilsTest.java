/*
 * Checks that VCSExtensionUtils.getActiveExtension picks the extension with the lowest control
 * precedence among the registered extensions whose isControlled accepts a URL, and returns null
 * when none accepts it. Three anonymous extensions are registered in the global VCSRegistry. The
 * control cache is reset and sent a change before the lookups run.
 */
package oracle.jdeveloper.vcs.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.net.URL;

import oracle.ide.vcs.VCSRegistry;
import oracle.jdeveloper.vcs.spi.VCSControlCache;
import oracle.jdeveloper.vcs.spi.VCSExtension;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VCSExtensionUtilsTest {
    @Rule
    public TemporaryFolder _tmp = new TemporaryFolder();

    /** An extension controlling every URL below root. */
    private static VCSExtension extension(String id, final int precedence, final File root) {
        // The folder's URI string is the prefix, so a URL counts as controlled when its text
        // starts with it, which every file below root does.
        final String prefix = root.toURI().toString();
        return new VCSExtension(id) {
            public boolean isControlled(URL url) {
                return url.toString().startsWith(prefix);
            }

            public int getControlPrecedence() {
                return precedence;
            }

            protected void initializeImpl() {
            }
        };
    }

    @Test
    public void activeExtensionIsTheControllingOneOfLowestPrecedence() throws Exception {
        File work = _tmp.newFolder("work");
        // Appending the temporary folder's path keeps these ids distinct from any extensions
        // already registered.
        String unique = work.getAbsolutePath();
        VCSExtension outer = extension("outer" + unique, 7, work);
        VCSExtension inner = extension("inner" + unique, 3, work);
        // elsewhere has precedence 0, lower than both others, but it controls only the other
        // folder, so it must not win for files in work.
        VCSExtension elsewhere = extension("elsewhere" + unique, 0, _tmp.newFolder("other"));
        VCSRegistry.register(outer);
        VCSRegistry.register(inner);
        VCSRegistry.register(elsewhere);
        // The cache is reset and notified so that the lookup below reflects the three
        // registrations just made.
        VCSControlCache.resetExtensions();
        VCSControlCache.getInstance().fireControlStateChanged(null);

        URL controlled = new File(work, "a.txt").toURI().toURL();
        // Both outer (precedence 7) and inner (precedence 3) control a.txt, and inner wins because
        // 3 is lower.
        assertSame(inner, VCSExtensionUtils.getActiveExtension(controlled));
        URL free = _tmp.newFile("free.txt").toURI().toURL();
        // free.txt sits in the temporary root, outside both work and other, so no extension
        // controls it.
        assertNull(VCSExtensionUtils.getActiveExtension(free));
    }
}
