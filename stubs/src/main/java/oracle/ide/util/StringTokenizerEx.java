// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

public class StringTokenizerEx {
  public StringTokenizerEx(String a0, String a1, boolean a2, boolean a3, boolean a4) { }
  public boolean hasMoreElements() { return false; }
  public Object nextElement() { return null; }
  public StringTokenizerEx() { }
}
