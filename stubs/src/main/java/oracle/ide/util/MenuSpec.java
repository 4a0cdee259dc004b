// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

import javax.swing.Icon;

public class MenuSpec {
  public String label;
  public MenuSpec(Object a0, Object a1, Object a2) { }
  public MenuSpec(String a0, Object a1, Object a2) { }
  public MenuSpec(String a0, Object a1, Object a2, Object a3) { }
  public Icon getIcon() { return null; }
  public MenuSpec() { }
}
