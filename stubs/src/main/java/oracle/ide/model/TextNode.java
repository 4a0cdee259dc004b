// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferFactory;
import oracle.javatools.buffer.TextBufferListener;

/**
 * A node whose content is text (UTF-8). Opening loads the text from the URL into a text buffer;
 * saving writes the buffer back. Editing the buffer marks the node dirty.
 */
public class TextNode extends Node {
  private TextBuffer _buffer;
  private boolean _loading;

  public TextNode() { }

  public TextNode(URL url) { super(url); }

  /** The node's text buffer, loading the text first if the node is not open yet. */
  public synchronized TextBuffer acquireTextBuffer() {
    if (!isOpen()) {
      try {
        open();
      } catch (IOException e) {
        // a file that cannot be read shows as empty text
      }
    }
    return buffer();
  }

  public void releaseTextBuffer() { }

  private synchronized TextBuffer buffer() {
    if (_buffer == null) {
      _buffer = TextBufferFactory.createTextBuffer();
      _buffer.addTextBufferListener(new TextBufferListener() {
        public void insertUpdate(TextBuffer b, int offset, int length, char[] text) { }
        public void removeUpdate(TextBuffer b, int offset, int length, char[] text) { }
        public void attributeUpdate(TextBuffer b, int attribute) {
          if (attribute == TextBuffer.ATTRIBUTE_MODIFIED && !_loading) markDirty(b.isModified());
        }
      });
    }
    return _buffer;
  }

  /** A reader of the text at the URL. */
  protected Reader createReader(URL url) throws IOException {
    return new InputStreamReader(URLFileSystem.openInputStream(url), StandardCharsets.UTF_8);
  }

  /** A reader of the node's current text (the buffer when loaded, else the file). */
  public Reader getReader() throws IOException {
    TextBuffer b = _buffer;
    return isOpen() && b != null ? new StringReader(b.getText()) : createReader(getURL());
  }

  protected void openImpl() throws IOException {
    TextBuffer b = buffer();
    URL url = getURL();
    _loading = true;
    try {
      if (url == null || (!URLFileSystem.exists(url) && "file".equals(url.getProtocol()))) {
        b.setText("");
        b.setModified(false);
      } else {
        try (Reader r = createReader(url)) {
          b.read(r);
        }
      }
    } finally {
      _loading = false;
    }
  }

  protected void saveImpl() throws IOException {
    TextBuffer b = buffer();
    b.write(new OutputStreamWriter(URLFileSystem.openOutputStream(getURL()), StandardCharsets.UTF_8));
    b.setModified(false);
  }
}
