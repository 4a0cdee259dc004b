// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

import java.net.URL;
import javax.swing.ImageIcon;

public class ImageIconCache {
  public static ImageIcon get(URL a0) { return null; }
  public ImageIconCache() { }
}
