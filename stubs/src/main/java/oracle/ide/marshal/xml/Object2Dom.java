// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.marshal.xml;

public class Object2Dom {
  public static Object2Dom newInstance() { return null; }
  public void setLogger(int a0, Object2DomLogger a1) { }
  public Object2Dom() { }
}
