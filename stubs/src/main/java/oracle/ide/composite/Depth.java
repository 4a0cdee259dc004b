// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.composite;

/** How deep below a URL to look. */
public final class Depth {
  public static final Depth EMPTY = new Depth("EMPTY");
  public static final Depth IMMEDIATES = new Depth("IMMEDIATES");
  public static final Depth INFINITY = new Depth("INFINITY");
  private final String _name;

  private Depth(String name) { _name = name; }

  public String toString() { return _name; }
}
