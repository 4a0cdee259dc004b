// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor;

import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import oracle.javatools.buffer.TextBuffer;

/** The Swing document that holds the text of a {@link TextBuffer}. */
public class BasicDocument extends PlainDocument {
    private final TextBuffer _textBuffer;
    private char[] _removed;

    public BasicDocument(TextBuffer textBuffer) {
        _textBuffer = textBuffer;
    }

    public TextBuffer getTextBuffer() {
        return _textBuffer;
    }

    @Override
    protected void removeUpdate(DefaultDocumentEvent change) {
        // Called before the text goes, so the removed text can still be read.
        try {
            _removed = getText(change.getOffset(), change.getLength()).toCharArray();
        } catch (BadLocationException e) {
            _removed = null;
        }
        super.removeUpdate(change);
    }

    /** The text of the last removal, handed out once. */
    public char[] takeRemovedText() {
        char[] removed = _removed;
        _removed = null;
        return removed;
    }

    public void lockForWrite() {
        writeLock();
    }

    public void unlockForWrite() {
        if (getCurrentWriter() == Thread.currentThread()) {
            writeUnlock();
        }
    }
}
