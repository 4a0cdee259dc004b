// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import oracle.ide.model.TextNode;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.algorithm.text.TextCompareContributor;

/** The text of a node as it is in memory, unsaved edits included. */
public class TextNodeContributor extends TextCompareContributor {
    private final TextNode _node;

    public TextNodeContributor(TextNode node) {
        _node = node;
        setShortLabel(URLFileSystem.getFileName(node.getURL()));
        setLongLabel(URLFileSystem.getPlatformPathName(node.getURL()));
        setType(URLContributor.typeOf(node.getURL()));
    }

    @Override
    protected Reader openReader() throws IOException {
        TextBuffer buffer = _node.acquireTextBuffer();
        return buffer != null ? new StringReader(buffer.getText()) : _node.getReader();
    }
}
