// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.algorithm.text;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferFactory;
import oracle.javatools.compare.AbstractCompareContributor;

/**
 * A contributor of text. Subclasses either hand over a buffer or a reader ({@link #openReader()})
 * from which the buffer is loaded on first use.
 */
public class TextCompareContributor extends AbstractCompareContributor {
    private TextBuffer _textBuffer;
    private boolean _ignoreWhitespace;

    public TextCompareContributor() {
    }

    public TextCompareContributor(TextBuffer textBuffer) {
        _textBuffer = textBuffer;
    }

    /**
     * The text; loaded from {@link #openReader()} on first use.
     *
     * @throws UncheckedIOException when the text cannot be read
     */
    public TextBuffer getTextBuffer() {
        if (_textBuffer == null) {
            TextBuffer buffer = TextBufferFactory.createTextBuffer();
            try (Reader reader = openReader()) {
                if (reader != null) {
                    buffer.read(reader);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            buffer.setReadOnly(true);
            _textBuffer = buffer;
        }
        return _textBuffer;
    }

    /** The reader the text is loaded from; null gives an empty text. */
    protected Reader openReader() throws IOException {
        return null;
    }

    public boolean isIgnoreWhitespace() {
        return _ignoreWhitespace;
    }

    public void setIgnoreWhitespace(boolean ignoreWhitespace) {
        _ignoreWhitespace = ignoreWhitespace;
    }
}
