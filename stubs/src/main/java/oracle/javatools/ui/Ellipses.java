// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui;

import javax.swing.JLabel;

public class Ellipses {
  public static void setEllipsesLocation(JLabel a0, int a1) { }
  public Ellipses() { }
}
