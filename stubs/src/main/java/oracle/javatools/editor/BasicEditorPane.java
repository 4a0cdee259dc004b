// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor;

import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JEditorPane;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferFactory;
import oracle.javatools.editor.highlight.HighlightLayer;
import oracle.javatools.editor.highlight.HighlightRegistry;
import oracle.javatools.editor.plugins.AbstractFoldingMargin;

/**
 * Plain-text editor pane showing a {@link TextBuffer}. Plugins are installed as property change
 * listeners of the pane; named properties are kept in a map.
 */
public class BasicEditorPane extends JEditorPane {
    private final Map<String, Object> _properties = new HashMap<String, Object>();
    private final HighlightRegistry _highlightRegistry = new HighlightRegistry();
    private TextBuffer _textBuffer;

    public BasicEditorPane() {
        this(TextBufferFactory.createTextBuffer());
    }

    public BasicEditorPane(TextBuffer textBuffer) {
        setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        setTextBuffer(textBuffer);
    }

    public void setTextBuffer(TextBuffer textBuffer) {
        _textBuffer = textBuffer;
        setDocument(textBuffer.getDocument());
        setEditable(!textBuffer.isReadOnly());
    }

    public TextBuffer getTextBuffer() {
        return _textBuffer;
    }

    public HighlightRegistry getHighlightRegistry() {
        return _highlightRegistry;
    }

    public HighlightLayer createHighlightLayer() {
        return new HighlightLayer(this);
    }

    public void installPlugin(AbstractFoldingMargin plugin) {
        addPropertyChangeListener(plugin);
        plugin.install(this);
    }

    public void deinstallPlugin(AbstractFoldingMargin plugin) {
        plugin.deinstall(this);
        removePropertyChangeListener(plugin);
    }

    public Object getProperty(String key) {
        return _properties.get(key);
    }

    public void putProperty(String key, Object value) {
        _properties.put(key, value);
    }

    public void putBooleanProperty(String key, boolean value) {
        _properties.put(key, Boolean.valueOf(value));
    }
}
