// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.jndi;

public class Names {
  public static void bind(Object a0, String a1, Object a2) { }
  public static Object lookup(Object a0, String a1) { return null; }
  public static Object newInitialContext() { return null; }
  public Names() { }
}
