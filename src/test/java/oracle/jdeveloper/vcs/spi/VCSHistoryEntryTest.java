/*
 * Builds a history entry that serves a fixed text as a given revision, then restores it over a
 * temporary file that is open as a TextNode. It checks both the bytes on disk and the text of the
 * already open buffer. canRestore is expected to be false for a context with no node.
 */
package oracle.jdeveloper.vcs.spi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.ide.Context;
import oracle.ide.model.TextNode;
import oracle.javatools.compare.CompareContributor;
import oracle.jdeveloper.compare.InputStreamTextContributor;
import oracle.jdeveloper.history.RevisionIdentifier;
import oracle.jdeveloper.history.SharedProperties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Restore from a revision, as the history view runs it on an entry: the file gets the revision's
 * text and its open buffer reloads.
 */
public class VCSHistoryEntryTest {
    @Rule
    public TemporaryFolder _tmp = new TemporaryFolder();

    /**
     * Each getCompareContributor call wraps a new stream over the text, decoded as UTF-8. The
     * revision property gives the entry a RevisionIdentifier with the label.
     */
    private static VCSHistoryEntry revision(String label, final String text) {
        VCSHistoryEntry entry = new VCSHistoryEntry() {
            public CompareContributor getCompareContributor() {
                return new InputStreamTextContributor(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)),
                                                      "UTF-8", "r", "r", ".txt");
            }
        };
        entry.setValue(SharedProperties.getRevisionProperty(), new RevisionIdentifier(label));
        return entry;
    }

    @Test
    public void restoreWritesTheRevisionAndReloadsTheOpenBuffer() throws Exception {
        File file = _tmp.newFile("a.txt");
        Files.write(file.toPath(), "edited\n".getBytes(StandardCharsets.UTF_8));
        TextNode node = new TextNode(file.toURI().toURL());
        // Opening loads the file into the node's buffer. Each acquireTextBuffer below is paired
        // with releaseTextBuffer.
        node.open();
        assertEquals("edited\n", node.acquireTextBuffer().getText());
        node.releaseTextBuffer();

        VCSHistoryEntry entry = revision("1.1", "original\n");
        Context context = new Context(node);
        // The context carries the node, which is what the last assertion shows canRestore needs.
        assertTrue(entry.canRestore(context));
        entry.restore(context);
        assertEquals("original\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The open buffer shows the revision text, so restore reloaded it and did not only write
        // the file.
        assertEquals("original\n", node.acquireTextBuffer().getText());
        node.releaseTextBuffer();

        // Nothing to restore without a node.
        assertFalse(entry.canRestore(new Context()));
    }
}
