// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.docking;

import java.util.EventObject;

/** A dockable was shown. */
public class DockableEvent extends EventObject {
  public DockableEvent(Dockable source) { super(source); }
}
