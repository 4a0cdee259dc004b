// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.algorithm.text.TextCompareContributor;
import oracle.javatools.history.HistoryEntry;
import oracle.jdeveloper.compare.BinaryCompareContributor;

/**
 * A history entry that can show its content in a compare and restore its file to it. The
 * restore goes to the provider's {@link RestoreFromRevisionClass} when it has one, otherwise
 * the entry's content is written to the file.
 */
public class BaseHistoryEntry extends HistoryEntry {
    /** The content of this revision; null when it has none. */
    public CompareContributor getCompareContributor() throws Exception {
        return null;
    }

    public boolean canRestore(Context context) {
        Node node = context != null ? context.getNode() : null;
        return node != null && node.getURL() != null && !URLFileSystem.isDirectoryPath(node.getURL());
    }

    public void restore(Context context) throws Exception {
        Node node = context.getNode();
        URL url = node.getURL();
        Object revision = getValue(SharedProperties.getRevisionProperty());
        Object label = revision instanceof RevisionIdentifier ? ((RevisionIdentifier) revision).getLabel() : revision;
        for (HistoryProvider provider : HistoryManager.getHistoryManager().getProviders(url)) {
            RestoreFromRevisionClass helper = provider.getRestoreFromRevision();
            if (helper != null) {
                if (helper.canRestore(new URL[] { url }, label, this)) {
                    helper.restore(new URL[] { url }, label, this);
                    reload(node);
                }
                return;
            }
        }
        CompareContributor content = getCompareContributor();
        try (OutputStream out = URLFileSystem.openOutputStream(url)) {
            if (content instanceof TextCompareContributor) {
                OutputStreamWriter writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
                writer.write(((TextCompareContributor) content).getTextBuffer().getText());
                writer.flush();
            } else if (content instanceof BinaryCompareContributor) {
                out.write(((BinaryCompareContributor) content).getBytes());
            }
        }
        reload(node);
    }

    private static void reload(Node node) throws Exception {
        if (node.isOpen()) {
            node.revert();
        }
    }
}
