// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.editor;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.net.URL;
import java.util.EventObject;
import javax.swing.Icon;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.layout.Layout;
import oracle.ide.layout.PreferredLayoutListener;
import oracle.ide.model.Node;
import oracle.ide.model.UpdateMessage;
import oracle.ide.util.StructuredPropertyAccess;
import oracle.ide.view.View;

/**
 * An editor of the node of its context. {@link EditorManager} creates it by class (public no-argument
 * constructor), gives it its context ({@link #setContext}), calls {@link #open()}, then shows
 * {@link #getGUI()} as a tab labelled {@link #getTabLabel()}; closing the tab calls {@link #close()}.
 */
public class Editor implements View {
  private final PropertyChangeSupport _pcs = new PropertyChangeSupport(this);
  private Context _context;
  private String _type;
  private String _layoutBaseName;
  private URL _layoutURL;

  public Editor() { }

  public void setContext(Context context) { _context = context; }

  /** The context the editor was opened with. */
  public Context getContext() { return _context; }

  /** A copy of the editor's context with this view and the event. */
  public Context getContext(EventObject event) {
    Context c = _context != null ? new Context(_context) : new Context();
    c.setView(this);
    if (event != null) c.setEvent(event);
    return c;
  }

  /** Builds the editor's GUI from its context; called once before it is shown. */
  public void open() { }

  /** Releases what the editor holds; its tab is removed by {@link EditorManager#closeEditors}. */
  public void close() { }

  public void editorShown() { }
  public void editorHidden() { }
  public boolean isReady() { return true; }

  public Component getGUI() { return null; }
  public Component getDefaultFocusComponent() { return getGUI(); }
  public Controller getController() { return null; }
  public Node[] getDependentNodes() { return new Node[0]; }

  /** The label of the tab: the display name, else the short label of the context's node. */
  public String getTabLabel() {
    String s = getDisplayName();
    if (s == null && _context != null && _context.getNode() != null) s = _context.getNode().getShortLabel();
    return s != null ? s : getClass().getSimpleName();
  }
  public String getDisplayName() { return null; }
  public String getTitleLabel() { return getTabLabel(); }
  public String getTabDescription() {
    Node n = _context == null ? null : _context.getNode();
    return n != null && n.getURL() != null ? n.getURL().toExternalForm() : getTitleLabel();
  }
  public Icon getTabIcon() {
    Node n = _context == null ? null : _context.getNode();
    return n != null ? n.getIcon() : null;
  }
  public Object getEditorAttribute(String name) { return null; }

  public Component getFixedLeftMargin() { return null; }
  public Component getFixedRightMargin() { return null; }
  public Component getFixedTopMargin() { return null; }
  public Component getScrollableLeftMargin() { return null; }
  public Component getScrollableTopMargin() { return null; }

  public String getType() { return _type; }
  public void setType(String type) { _type = type; }
  public String getPreferredLayoutBaseName() { return _layoutBaseName; }
  public void setPreferredLayoutBaseName(String name) { _layoutBaseName = name; }
  public URL getPreferredLayoutURL() { return _layoutURL; }
  public void setPreferredLayoutURL(URL url) { _layoutURL = url; }
  public void addPreferredLayoutListener(PreferredLayoutListener l) { }
  public void removePreferredLayoutListener(PreferredLayoutListener l) { }
  public void initializeActiveLayout() { }
  public void initializeLayout(Layout layout) { }
  public void loadSettings(StructuredPropertyAccess settings) { }
  public void saveSettings(StructuredPropertyAccess settings) { }

  /** Observer of the node: nothing by default. */
  public void update(Object observed, UpdateMessage change) { }

  public void addPropertyChangeListener(PropertyChangeListener l) { _pcs.addPropertyChangeListener(l); }
  public void removePropertyChangeListener(PropertyChangeListener l) { _pcs.removePropertyChangeListener(l); }

  /** Tells the property listeners of a change. */
  protected void firePropertyChange(String name, Object oldValue, Object newValue) {
    _pcs.firePropertyChange(name, oldValue, newValue);
  }
}
