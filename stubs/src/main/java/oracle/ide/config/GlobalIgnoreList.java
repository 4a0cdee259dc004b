// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.config;

import java.net.URL;
import oracle.ide.net.URLFilter;
import oracle.ide.util.PatternFilter;

/** Files the IDE ignores everywhere: version-control admin folders and the like. */
public class GlobalIgnoreList {
  private static final PatternFilters FILTERS = new PatternFilters(new PatternFilter[] {
    PatternFilter.newExclude("**/.git/**"), PatternFilter.newExclude("**/.svn/**"),
    PatternFilter.newExclude("**/CVS/**"), PatternFilter.newExclude("**/.DS_Store")
  });
  private static final URLFilter FILTER = url -> !isGloballyIgnored(url);

  public GlobalIgnoreList() { }

  public static PatternFilters getPatternFilters() { return FILTERS; }

  /** Accepts the URLs that are not ignored. */
  public static URLFilter getURLFilter() { return FILTER; }

  public static boolean isGloballyIgnored(URL url) { return url != null && FILTERS.isExcluded(url.getPath()); }
}
