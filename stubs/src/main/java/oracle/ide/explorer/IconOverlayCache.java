// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.explorer;

public class IconOverlayCache {
  public static Object getInstance() { return null; }
  public IconOverlayCache() { }
}
