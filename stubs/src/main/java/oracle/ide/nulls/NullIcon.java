// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.nulls;

import javax.swing.Icon;

public class NullIcon implements Icon {
  public void paintIcon(java.awt.Component c, java.awt.Graphics g, int x, int y) { }
  public int getIconWidth() { return 16; }
  public int getIconHeight() { return 16; }

  public NullIcon(int a0, int a1) { }
  public NullIcon() { }
}
