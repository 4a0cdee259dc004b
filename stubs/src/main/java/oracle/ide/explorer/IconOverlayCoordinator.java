// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.explorer;

/** Holds the overlay tracker registered for one extension. */
public class IconOverlayCoordinator {
  private final IconOverlayTracker _tracker;

  public IconOverlayCoordinator(IconOverlayTracker tracker) { _tracker = tracker; }

  public IconOverlayTracker getOverlayTracker() { return _tracker; }
}
