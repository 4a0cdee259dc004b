// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.buffer;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

import oracle.javatools.editor.BasicDocument;

/**
 * Holds editable text. The text lives in a Swing document ({@link #getDocument()}), so editor
 * panes showing the buffer and code changing it see the same text. Listeners hear of inserts,
 * removals and attribute changes.
 */
public class TextBuffer {
    /** Attribute reported to listeners when the modified flag changes. */
    public static final int ATTRIBUTE_MODIFIED = 5;
    /** Attribute reported to listeners when the read-only flag changes. */
    public static final int ATTRIBUTE_READ_ONLY = 6;

    private final BasicDocument _document = new BasicDocument(this);
    private final List<TextBufferListener> _listeners = new CopyOnWriteArrayList<TextBufferListener>();
    private boolean _modified;
    private boolean _readOnly;

    public TextBuffer() {
        _document.addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                char[] text = getText(e.getOffset(), e.getLength()).toCharArray();
                for (TextBufferListener l : _listeners) {
                    l.insertUpdate(TextBuffer.this, e.getOffset(), e.getLength(), text);
                }
                setModified(true);
            }

            public void removeUpdate(DocumentEvent e) {
                char[] text = _document.takeRemovedText();
                for (TextBufferListener l : _listeners) {
                    l.removeUpdate(TextBuffer.this, e.getOffset(), e.getLength(), text);
                }
                setModified(true);
            }

            public void changedUpdate(DocumentEvent e) {
            }
        });
    }

    public BasicDocument getDocument() {
        return _document;
    }

    public int getLength() {
        return _document.getLength();
    }

    public String getText() {
        return getText(0, getLength());
    }

    public String getText(int offset, int length) {
        try {
            return _document.getText(offset, length);
        } catch (BadLocationException e) {
            throw new IndexOutOfBoundsException(e.getMessage());
        }
    }

    public void insert(int offset, String text) {
        try {
            _document.insertString(offset, text, null);
        } catch (BadLocationException e) {
            throw new IndexOutOfBoundsException(e.getMessage());
        }
    }

    public void remove(int offset, int length) {
        try {
            _document.remove(offset, length);
        } catch (BadLocationException e) {
            throw new IndexOutOfBoundsException(e.getMessage());
        }
    }

    /** Replaces the whole text. */
    public void setText(String text) {
        writeLock();
        try {
            if (getLength() > 0) {
                remove(0, getLength());
            }
            if (text != null && text.length() > 0) {
                insert(0, text);
            }
        } finally {
            writeUnlock();
        }
    }

    /** Replaces the text with what the reader gives, and marks the buffer unmodified. */
    public void read(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] chars = new char[8192];
        for (int n; (n = reader.read(chars)) > 0; ) {
            sb.append(chars, 0, n);
        }
        setText(sb.toString());
        setModified(false);
    }

    /** Writes the text and closes the writer. */
    public void write(Writer writer) throws IOException {
        try {
            writer.write(getText());
            writer.flush();
        } finally {
            writer.close();
        }
    }

    public void readLock() {
        _document.readLock();
    }

    public void readUnlock() {
        _document.readUnlock();
    }

    public void writeLock() {
        _document.lockForWrite();
    }

    /** Releases the write lock; does nothing when the calling thread does not hold it. */
    public void writeUnlock() {
        _document.unlockForWrite();
    }

    public boolean isModified() {
        return _modified;
    }

    public void setModified(boolean modified) {
        if (_modified != modified) {
            _modified = modified;
            fireAttributeUpdate(ATTRIBUTE_MODIFIED);
        }
    }

    public boolean isReadOnly() {
        return _readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        if (_readOnly != readOnly) {
            _readOnly = readOnly;
            fireAttributeUpdate(ATTRIBUTE_READ_ONLY);
        }
    }

    public void addTextBufferListener(TextBufferListener listener) {
        _listeners.add(listener);
    }

    public void removeTextBufferListener(TextBufferListener listener) {
        _listeners.remove(listener);
    }

    private void fireAttributeUpdate(int attribute) {
        for (TextBufferListener l : _listeners) {
            l.attributeUpdate(this, attribute);
        }
    }
}
