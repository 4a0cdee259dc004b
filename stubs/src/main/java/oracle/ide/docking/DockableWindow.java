// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.docking;

import java.awt.Component;
import java.util.EventObject;
import oracle.ide.Context;
import oracle.ide.view.View;
import oracle.ide.view.ViewAdapter;

public class DockableWindow implements View, Dockable {
  public DockableWindow(String a0) { }
  public void addViewListener(ViewAdapter a0) { }
  public void close() { }
  public void dockableShown(DockableEvent a0) { }
  public Object getContext() { return null; }
  public Context getContext(EventObject a0) { return null; }
  public Component getGUI() { return null; }
  public boolean isVisible() { return false; }
  public void setType(int a0) { }
  public void stateChange(int a0) { }
  public void updateSelection() { }
  public void updateVisibleActions() { }
  public DockableWindow() { }
}
