// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.buffer;

public class TextBufferFactory {
  public static TextBuffer createTextBuffer() { return null; }
  public TextBufferFactory() { }
}
