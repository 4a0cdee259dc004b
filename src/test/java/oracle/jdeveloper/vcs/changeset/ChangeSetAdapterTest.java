/*
 * Checks that ChangeSetAdapter keeps each file in at most one change set and that sets, comments
 * and the default set can be read back by a second adapter built on the same key, which acts as a
 * restart. Before each test the "ide.system.dir" property points at the rule's temporary folder,
 * so every run starts from an empty directory. After each test the property is put back as it was.
 * The single test builds sets, routes pending files to the default set, reads everything back,
 * then commits and removes files until the default set is gone.
 */
package oracle.jdeveloper.vcs.changeset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.vcs.spi.VCSHashURL;
import oracle.jdeveloper.vcs.spi.VCSStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChangeSetAdapterTest {
    @Rule
    public TemporaryFolder _tmp = new TemporaryFolder();

    /**
     * Holds the property's value from before the test, or null when it was unset, so the restore
     * step knows whether to set it again or clear it.
     */
    private String _oldSystemDir;

    @Before
    public void useTemporarySystemDir() {
        _oldSystemDir = System.getProperty("ide.system.dir");
        System.setProperty("ide.system.dir", _tmp.getRoot().getAbsolutePath());
    }

    @After
    public void restoreSystemDir() {
        // System.setProperty throws on a null value, so a property that was unset before the test
        // has to be cleared instead.
        if (_oldSystemDir == null)
            System.clearProperty("ide.system.dir");
        else
            System.setProperty("ide.system.dir", _oldSystemDir);
    }

    /**
     * Each call builds a fresh adapter on the same key. isChanged returns true for any status, and
     * there is no commit action.
     */
    private static ChangeSetAdapter adapter() {
        return new ChangeSetAdapter("vcs.changesets") {
            public boolean isChanged(VCSStatus status) {
                return true;
            }

            public IdeAction getCommitAction() {
                return null;
            }
        };
    }

    /**
     * Keeps the iteration order of the collection, because the assertions compare against ordered
     * lists.
     */
    private static List<URL> urls(Collection<VCSHashURL> hashed) {
        List<URL> urls = new ArrayList<URL>();
        for (VCSHashURL h : hashed)
            urls.add(h.getURL());
        return urls;
    }

    @Test
    public void changeSetsKeepEachFileInOneSetAndSurviveARestart() throws Exception {
        URL a = new File(_tmp.getRoot(), "a.txt").toURI().toURL();
        URL b = new File(_tmp.getRoot(), "b.txt").toURI().toURL();
        URL c = new File(_tmp.getRoot(), "c.txt").toURI().toURL();
        ChangeSetAdapter first = adapter();
        first.addToChangeSet(new URL[] { a, b }, "feature");
        first.setChangeSetComments("feature", "Adds the feature");
        first.setDefaultChangeSet("feature");
        // Moving a file takes it out of its old set.
        first.addToChangeSet(new URL[] { b }, "fix");
        // New changes go to the default set; files already in a set stay where they are.
        first.handlePending(new URL[] { b, c });

        // A new instance has only what the first adapter stored to go on.
        ChangeSetAdapter restarted = adapter();
        Map<String, Collection<VCSHashURL>> sets = restarted.getChangeSets(new URL[] { a, b, c });
        // Trace: a and b went into "feature", then b moved to "fix". handlePending left b in "fix"
        // and put c into the default set, so "feature" holds a and c.
        assertEquals(java.util.Arrays.asList(a, c), urls(sets.get("feature")));
        assertEquals(java.util.Arrays.asList(b), urls(sets.get("fix")));
        assertEquals("Adds the feature", restarted.getChangeSetComments("feature"));
        assertEquals("feature", restarted.getDefaultChangeSet());

        // Committed files leave their sets, and an emptied set goes away with its default flag.
        restarted.handleCommitted(new URL[] { b });
        // Only b is asked about, and "fix" no longer appears for it.
        assertFalse(restarted.getChangeSets(new URL[] { b }).containsKey("fix"));
        restarted.removeFromChangeSet(new URL[] { a, c }, "feature");
        assertEquals(0, restarted.getChangeSetURLs("feature", null).length);
        assertNull(restarted.getDefaultChangeSet());
        // A brand-new adapter also finds no default, so clearing the default flag was stored too.
        assertNull(adapter().getDefaultChangeSet());
    }
}
