/*
 * Checks that a remote file opens in a read-only editor backed by a temporary copy. RemoteFile
 * writes fixed text as its content, and the viewer's context holds it as the node. Opening the
 * viewer creates the copy and registers it in BrowsableCache under the copy's URL, and closing
 * removes both. A browsable whose load fails makes the open abort, and the cause stays on the
 * browsable.
 */
package oracle.jdevimpl.vcs.util.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.OpenAbortedException;
import oracle.ide.model.Node;
import oracle.javatools.editor.BasicEditorPane;

import org.junit.Test;

/**
 * A remote or historic file opens read-only from a temporary copy that goes away with the editor.
 */
public class BrowsableViewerTest {
    /**
     * Its content is always the single line "remote text" written as UTF-8.
     */
    static class RemoteFile extends DefaultBrowsable {
        RemoteFile() throws Exception {
            super(new URL("http://repository.example/trunk/Notes.txt"));
        }

        public void writeFileContents(OutputStream out) throws IOException {
            out.write("remote text\n".getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The viewer gets a context whose node is the browsable to show.
     */
    private static BrowsableViewer viewerFor(Node node) {
        BrowsableViewer viewer = new BrowsableViewer();
        viewer.setContext(new Context(node));
        return viewer;
    }

    @Test
    public void opensAReadOnlyCopyThatIsDeletedOnClose() throws Exception {
        RemoteFile remote = new RemoteFile();
        // The addin built for RemoteFile must give a positive editor weight for it.
        assertTrue(new BrowsableViewerAddin(RemoteFile.class).getEditorWeight(remote) > 0);
        BrowsableViewer viewer = viewerFor(remote);
        viewer.open();

        BasicEditorPane pane = viewer.getFocusedEditorPane();
        assertEquals("remote text\n", pane.getText());
        assertFalse(pane.isEditable());
        // The code editor's node is the temporary copy, not the remote URL.
        URL copy = CodeEditor.getCodeEditor(pane).getContext().getNode().getURL();
        File file = new File(copy.toURI());
        // The copy keeps the remote file's .txt extension.
        assertTrue(file.getName().endsWith(".txt"));
        // The cache maps the copy's URL back to the same RemoteFile object.
        assertSame(remote, BrowsableCache.find(copy));

        viewer.close();
        // Closing the viewer deletes the copy and drops its cache entry.
        assertFalse(file.exists());
        assertNull(BrowsableCache.find(copy));
    }

    @Test
    public void aFailedLoadAbortsTheOpenAndIsKept() throws Exception {
        DefaultBrowsable broken = new DefaultBrowsable(new URL("http://repository.example/trunk/Gone.txt"));
        try {
            // open must throw OpenAbortedException, and the IOException behind it stays on the
            // browsable as its open exception.
            viewerFor(broken).open();
            fail();
        } catch (OpenAbortedException e) {
            assertTrue(broken.getOpenException() instanceof IOException);
        }
    }
}
