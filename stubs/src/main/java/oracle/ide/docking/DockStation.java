// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.docking;

import oracle.ide.layout.ViewId;

public class DockStation {
  public void activateDockable(DockableWindow a0) { }
  public void activateDockable(Dockable a0) { }
  public void close(Dockable a0) { }
  public void dock(DockableWindow a0, DockingParam a1) { }
  public void dock(Dockable a0, DockingParam a1) { }
  public Dockable findDockable(ViewId a0) { return null; }
  public static DockStation getDockStation() { return null; }
  public Dockable getDockable(ViewId a0) { return null; }
  public int getDockableStatus(DockableWindow a0) { return 0; }
  public boolean isDockableVisible(Dockable a0) { return false; }
  public boolean isDockableVisible(DockableWindow a0) { return false; }
  public DockableFactory lookupFactory(ViewId a0) { return null; }
  public void registerDockableFactory(String a0, DockableFactory a1) { }
  public void setDockableVisible(DockableWindow a0, boolean a1) { }
  public void setDockableVisible(Dockable a0, boolean a1) { }
  public void undock(DockableWindow a0) { }
  public void unregisterDockableFactory(String a0) { }
  public DockStation() { }
}
