// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.config;

import oracle.ide.util.PatternFilter;

public class PatternFilters {
  public PatternFilter[] getFilters() { return null; }
  public PatternFilters() { }
}
