// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.explorer;

/** The shared cache handed to overlay trackers; the trackers here keep their own overlays. */
public class IconOverlayCache {
  private static final IconOverlayCache INSTANCE = new IconOverlayCache();

  public static IconOverlayCache getInstance() { return INSTANCE; }
}
