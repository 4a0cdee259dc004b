// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.docking;

import java.awt.Component;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.Icon;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.controls.Toolbar;
import oracle.ide.view.View;
import oracle.ide.view.ViewAdapter;
import oracle.ide.view.ViewEvent;

/**
 * A window shown by the {@link DockStation}: a tab below the editors of the main window (or a frame of
 * its own when there is no main window) holding its {@link #getToolbar() toolbar} and {@link #getGUI() GUI}.
 */
public class DockableWindow implements View, Dockable {
  private final String _id;
  private final List<ViewAdapter> _listeners = new CopyOnWriteArrayList<>();
  private int _type;

  public DockableWindow(String id) { _id = id; }

  public DockableWindow() { this(null); }

  @Override
  public String getId() { return _id; }

  /** The component shown; null by default. */
  public Component getGUI() { return null; }

  public Toolbar getToolbar() { return null; }

  @Override
  public Controller getController() { return null; }

  @Override
  public ContextMenu getContextMenu() { return null; }

  public String getTabName() { return getTitleName(); }

  public String getTitleName() { return _id; }

  public Icon getTabIcon() { return null; }

  public int getType() { return _type; }

  public void setType(int type) { _type = type; }

  /** A context with this view and the event. */
  @Override
  public Context getContext(EventObject event) {
    Context c = new Context();
    c.setView(this);
    if (event != null) c.setEvent(event);
    return c;
  }

  public Context getContext() { return getContext(null); }

  public boolean isVisible() { return DockStation.getDockStation().isDockableVisible(this); }

  /** Hides the window. */
  public void close() { DockStation.getDockStation().hide(this); }

  /** Called when the window has been shown. */
  public void dockableShown(DockableEvent event) { }

  public void stateChange(int state) { }

  /** The selection changed: updates the window's visible actions. */
  public void updateSelection() { updateVisibleActions(); }

  public void updateVisibleActions() { View.updateToolbarActions(getToolbar()); }

  public void addViewListener(ViewAdapter l) { if (l != null) _listeners.add(l); }

  public void removeViewListener(ViewAdapter l) { _listeners.remove(l); }

  /** Tells the view listeners that this window became (or stopped being) the active view. */
  public void fireViewActivated(boolean activated) {
    ViewEvent e = new ViewEvent(this);
    for (ViewAdapter l : _listeners) {
      if (activated) l.viewActivated(e); else l.viewDeactivated(e);
    }
  }
}
