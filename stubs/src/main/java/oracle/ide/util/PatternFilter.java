// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

public class PatternFilter {
  public String getPattern() { return null; }
  public boolean isExclude() { return false; }
  public boolean matches(String a0) { return false; }
  public static PatternFilter newExclude(String a0) { return null; }
  public static PatternFilter newInclude(String a0) { return null; }
  public PatternFilter() { }
}
