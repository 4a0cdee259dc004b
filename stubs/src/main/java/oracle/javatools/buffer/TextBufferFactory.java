// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.buffer;

/** Creates empty text buffers. */
public class TextBufferFactory {
    public static TextBuffer createTextBuffer() {
        return new TextBuffer();
    }

    public static TextBuffer createTextBuffer(String text) {
        TextBuffer buffer = new TextBuffer();
        buffer.setText(text);
        buffer.setModified(false);
        return buffer;
    }
}
