// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.config;

import java.util.Arrays;
import oracle.ide.util.PatternFilter;

/** An ordered set of pattern filters; a path is excluded when it matches an exclude filter. */
public class PatternFilters {
  private volatile PatternFilter[] _filters;

  public PatternFilters(PatternFilter[] filters) { _filters = filters.clone(); }

  public PatternFilters() { this(new PatternFilter[0]); }

  public PatternFilter[] getFilters() { return _filters.clone(); }

  public void setFilters(PatternFilter[] filters) { _filters = filters.clone(); }

  public boolean isExcluded(String path) {
    for (PatternFilter f : _filters) {
      if (f.isExclude() && f.matches(path)) return true;
    }
    return false;
  }

  public String toString() { return Arrays.toString(_filters); }
}
