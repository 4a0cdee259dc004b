// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.editor;

import java.awt.Component;
import java.beans.PropertyChangeListener;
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

public class Editor implements View {
  public void addPreferredLayoutListener(PreferredLayoutListener a0) { }
  public void addPropertyChangeListener(PropertyChangeListener a0) { }
  public void close() { }
  public void editorHidden() { }
  public void editorShown() { }
  public Context getContext() { return null; }
  public Context getContext(EventObject a0) { return null; }
  public Controller getController() { return null; }
  public Component getDefaultFocusComponent() { return null; }
  public Node[] getDependentNodes() { return null; }
  public String getDisplayName() { return null; }
  public Object getEditorAttribute(String a0) { return null; }
  public Component getFixedLeftMargin() { return null; }
  public Component getFixedRightMargin() { return null; }
  public Component getFixedTopMargin() { return null; }
  public Component getGUI() { return null; }
  public String getPreferredLayoutBaseName() { return null; }
  public URL getPreferredLayoutURL() { return null; }
  public Component getScrollableLeftMargin() { return null; }
  public Component getScrollableTopMargin() { return null; }
  public String getTabDescription() { return null; }
  public Icon getTabIcon() { return null; }
  public String getTabLabel() { return null; }
  public String getTitleLabel() { return null; }
  public String getType() { return null; }
  public void initializeActiveLayout() { }
  public void initializeLayout(Layout a0) { }
  public boolean isReady() { return false; }
  public void loadSettings(StructuredPropertyAccess a0) { }
  public void open() { }
  public void removePreferredLayoutListener(PreferredLayoutListener a0) { }
  public void removePropertyChangeListener(PropertyChangeListener a0) { }
  public void saveSettings(StructuredPropertyAccess a0) { }
  public void setContext(Context a0) { }
  public void setPreferredLayoutBaseName(String a0) { }
  public void setPreferredLayoutURL(URL a0) { }
  public void setType(String a0) { }
  public void update(Object a0, UpdateMessage a1) { }
  public Editor() { }
}
