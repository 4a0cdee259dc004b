// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.swing.ImageIcon;

/** Loads each image once; a missing image gives null. */
public class ImageIconCache {
  private static final Map<String, ImageIcon> CACHE = new ConcurrentHashMap<String, ImageIcon>();

  public ImageIconCache() { }

  public static ImageIcon get(URL url) {
    return url == null ? null : CACHE.computeIfAbsent(url.toExternalForm(), k -> new ImageIcon(url));
  }
}
