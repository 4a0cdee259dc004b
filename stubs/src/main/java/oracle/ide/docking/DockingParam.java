// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.docking;

/** Where to dock a window; kept for callers, every dockable opens as a tab below the editors. */
public class DockingParam {
  private int _position;
  private Object _reference;

  public void setPosition(int position) { _position = position; }

  public void setPosition(Object reference, int position) { _reference = reference; _position = position; }

  public void setPosition(Object reference, int position, int orientation) { setPosition(reference, position); }

  public void setTabbedWith(Dockable dockable) { _reference = dockable; }

  public int getPosition() { return _position; }

  public Object getReference() { return _reference; }
}
