// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.icons;

import javax.swing.Icon;

public class OracleIcons {
  public static Icon getIcon(String a0) { return null; }
  public OracleIcons() { }
}
