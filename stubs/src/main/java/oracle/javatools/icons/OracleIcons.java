// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.icons;

import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/** The IDE's shared icons by file name: here blank 16x16 placeholders. */
public class OracleIcons {
  private static final Map<String, Icon> _icons = new ConcurrentHashMap<>();

  public static Icon getIcon(String name) {
    return _icons.computeIfAbsent(String.valueOf(name),
        n -> new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), n));
  }
}
