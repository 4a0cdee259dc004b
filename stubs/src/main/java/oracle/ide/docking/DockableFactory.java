// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.docking;

import oracle.ide.layout.ViewId;

/** Creates the dockable of a view id when the {@link DockStation} first needs it. */
public interface DockableFactory {
  Dockable getDockable(ViewId viewId);

  default void install() { }
}
