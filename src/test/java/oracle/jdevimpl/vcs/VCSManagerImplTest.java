/*
 * Checks how the VCS manager and the node check-out command make read-only files writable through
 * a fixture extension. Before each test, registerExtension creates a fresh work folder and
 * registers a VCSFixture rooted there, whose status function answers status(true) for any URL it
 * is asked about. Its setReadWrite records each URL in _checkedOut and clears the file's read-only
 * flag. Tests create files with readOnly, reach a check-out through the manager, checkOutUsingUI,
 * the node command or a code editor's key listeners, and then read the read-only state back from
 * URLFileSystem.
 */
package oracle.jdevimpl.vcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.ide.vcs.VCSManager;
import oracle.ide.vcs.VCSTask;
import oracle.javatools.editor.BasicEditorPane;
import oracle.jdeveloper.vcs.spi.VCSCheckOutNodeCmd;
import oracle.jdeveloper.vcs.spi.VCSFixture;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Checking out read-only versioned files through the VCS manager the host finds in the manifest
 * (no user interface, so no confirmation is asked).
 */
public class VCSManagerImplTest {
    /**
     * A new temporary root for each test, so files and folders from one test never meet another.
     */
    @Rule
    public TemporaryFolder _tmp = new TemporaryFolder();

    /**
     * Set before each test; files created under the temporary root but outside this folder are
     * treated as unversioned by these tests.
     */
    private File _work;
    /** The URLs the extension was asked to make writable. */
    private final List<URL> _checkedOut = new ArrayList<URL>();

    /** Registers an extension versioning everything below the work folder. */
    @Before
    public void registerExtension() throws Exception {
        _work = _tmp.newFolder("work");
        // The id joins a fixed prefix with the folder's URI, so each test's registration gets its
        // own id; setReadWrite reports File.setWritable's result, so a file it could not change
        // counts as false.
        new VCSFixture("checkout-test" + _work.toURI(), _work, url -> VCSFixture.status(true)) {
            public boolean setReadWrite(URL url) throws Exception {
                _checkedOut.add(url);
                return new File(url.toURI()).setWritable(true);
            }
        }.register();
    }

    /**
     * Creates an empty file and marks it read-only; the assertion on createNewFile fails the test
     * if the name already exists, so each name is used once per folder in a test.
     */
    private URL readOnly(File dir, String name) throws Exception {
        File file = new File(dir, name);
        assertTrue(file.createNewFile());
        assertTrue(file.setReadOnly());
        return file.toURI().toURL();
    }

    @Test
    public void checkOutMakesReadOnlyVersionedFilesWritable() throws Exception {
        VCSManager manager = VCSManager.getVCSManager();
        URL a = readOnly(_work, "a.txt");
        URL b = readOnly(_work, "b.txt");
        assertTrue(manager.isVersioned(a));

        // Both files lie in the versioned folder, so the whole batch is expected to succeed.
        assertTrue(manager.checkOut(new URL[] { a, b }));
        assertFalse(URLFileSystem.isReadOnly(a));
        assertFalse(URLFileSystem.isReadOnly(b));

        URL c = readOnly(_work, "c.txt");
        // Reached through the implementation class; the answer is read with get(), and the file is
        // expected to be writable afterwards.
        assertTrue(((VCSManagerImpl)manager).checkOutUsingUI(new VCSTask(new URL[] { c }) {}).get());
        assertFalse(URLFileSystem.isReadOnly(c));

        // An unversioned read-only file stops the whole check-out.
        URL d = readOnly(_work, "d.txt");
        // free sits in the temporary root, outside _work, so the extension does not version it.
        URL free = readOnly(_tmp.getRoot(), "free.txt");
        assertFalse(manager.checkOut(new URL[] { d, free }));
        // d is versioned yet still read-only, so nothing in the mixed batch was made writable.
        assertTrue(URLFileSystem.isReadOnly(d));
    }

    /**
     * Runs the check-out command on a context holding a fresh node for url and returns doit's
     * result; the tests expect 0 when the file was made writable and 1 when nothing was done.
     */
    private int checkOutNode(URL url) throws Exception {
        VCSCheckOutNodeCmd cmd = new VCSCheckOutNodeCmd();
        cmd.setContext(new Context(new Node(url)));
        return cmd.doit();
    }

    @Test
    public void checkOutCommandActsOnlyOnReadOnlyVersionedFiles() throws Exception {
        URL versioned = readOnly(_work, "v.txt");
        assertEquals(0, checkOutNode(versioned));
        assertFalse(URLFileSystem.isReadOnly(versioned));

        // Already writable, or not versioned: nothing is done.
        assertEquals(1, checkOutNode(versioned));
        assertEquals(1, checkOutNode(readOnly(_tmp.getRoot(), "free.txt")));
        // Only the first call reached setReadWrite; neither refusal called the extension.
        assertEquals(1, _checkedOut.size());
    }

    @Test
    public void editingAReadOnlyVersionedFileChecksItOut() throws Exception {
        URL url = readOnly(_work, "e.txt");
        CodeEditor editor = new CodeEditor();
        editor.setContext(new Context(new Node(url)));
        editor.open();
        BasicEditorPane pane = editor.getFocusedEditorPane();
        assertFalse(pane.isEditable());
        // Calls each key listener directly with a KEY_TYPED 'x' instead of posting the event, so
        // the check-out happens before the next assertion reads the pane.
        for (KeyListener l : pane.getKeyListeners())
            l.keyTyped(new KeyEvent(pane, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'x'));
        assertTrue(pane.isEditable());
        assertFalse(URLFileSystem.isReadOnly(url));
    }
}
