// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.buffer;

/**
 * Told of every change to a text buffer: text inserted or removed, and attribute changes
 * (for example {@link TextBuffer#ATTRIBUTE_MODIFIED}).
 */
public interface TextBufferListener {
    void insertUpdate(TextBuffer buffer, int offset, int length, char[] text);

    void removeUpdate(TextBuffer buffer, int offset, int length, char[] text);

    void attributeUpdate(TextBuffer buffer, int attribute);
}
