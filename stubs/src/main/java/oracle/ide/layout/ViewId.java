// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.layout;

public class ViewId {
  public ViewId(Object a0) { }
  public Object getType() { return null; }
  public static String validate(String a0) { return null; }
  public ViewId() { }
}
