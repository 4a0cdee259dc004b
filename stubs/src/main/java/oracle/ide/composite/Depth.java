// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.composite;

public class Depth {
  public static Depth EMPTY = null;
  public static Depth IMMEDIATES = null;
  public static Depth INFINITY = null;
  public Depth() { }
}
