// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor;

import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyChangeListener;
import java.util.List;
import oracle.javatools.editor.highlight.HighlightLayer;
import oracle.javatools.editor.highlight.HighlightRegistry;
import oracle.javatools.editor.plugins.AbstractFoldingMargin;

public class BasicEditorPane {
  public HighlightLayer createHighlightLayer() { return null; }
  public void deinstallPlugin(AbstractFoldingMargin a0) { }
  public Color getBackground() { return null; }
  public Font getFont() { return null; }
  public HighlightRegistry getHighlightRegistry() { return null; }
  public Object getProperty(String a0) { return null; }
  public List<PropertyChangeListener> getPropertyChangeListeners() { return null; }
  public void installPlugin(AbstractFoldingMargin a0) { }
  public void putBooleanProperty(String a0, boolean a1) { }
  public BasicEditorPane() { }
}
