// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

public class ArrayResourceBundle {
  public Object getIconImpl(int a0) { return null; }
  public Object getStringImpl(int a0) { return null; }
  public ArrayResourceBundle() { }
}
