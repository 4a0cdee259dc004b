// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.config;

import java.net.URL;

public class GlobalIgnoreList {
  public static PatternFilters getPatternFilters() { return null; }
  public static Object getURLFilter() { return null; }
  public static boolean isGloballyIgnored(URL a0) { return false; }
  public GlobalIgnoreList() { }
}
