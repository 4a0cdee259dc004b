// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

public class WildcardURLFilter {
  public static String wildcard2Regexp(String a0) { return null; }
  public WildcardURLFilter() { }
}
