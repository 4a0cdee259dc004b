// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import oracle.javatools.buffer.TextBuffer;

public class TextNode extends Node {
  public TextNode(URL a0) { }
  public TextBuffer acquireTextBuffer() { return null; }
  protected Reader createReader(URL a0) throws IOException { return null; }
  public Reader getReader() { return null; }
  public TextNode() { }
}
