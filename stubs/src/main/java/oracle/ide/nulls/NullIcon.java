// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.nulls;

import java.awt.Component;
import java.awt.Graphics;
import javax.swing.Icon;

/** A blank icon of a given size (16 by 16 by default). */
public class NullIcon implements Icon {
  private final int _width;
  private final int _height;

  public NullIcon(int width, int height) {
    _width = width;
    _height = height;
  }

  public NullIcon() { this(16, 16); }

  public void paintIcon(Component c, Graphics g, int x, int y) { }
  public int getIconWidth() { return _width; }
  public int getIconHeight() { return _height; }
}
