// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.docking;

public class DockingParam {
  public DockingParam() { }
  public void setPosition(int a0) { }
  public void setPosition(Dockable a0, int a1) { }
  public void setPosition(Object a0, int a1, int a2) { }
  public void setTabbedWith(Dockable a0) { }
}
