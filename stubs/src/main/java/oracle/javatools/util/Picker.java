// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

import javax.swing.Icon;

public class Picker {
  public Icon getImage(String a0) { return null; }
  public String getString(String a0) { return null; }
  public Picker() { }
}
