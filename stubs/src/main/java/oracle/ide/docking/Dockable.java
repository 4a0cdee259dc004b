// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.docking;

/** Something the {@link DockStation} can show (a {@link DockableWindow}). */
public interface Dockable {
}
