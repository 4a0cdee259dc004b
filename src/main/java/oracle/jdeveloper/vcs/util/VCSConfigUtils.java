package oracle.jdeveloper.vcs.util;

import java.util.Arrays;

import oracle.ide.config.GlobalIgnoreList;
import oracle.ide.config.PatternFilters;
import oracle.ide.util.PatternFilter;
import oracle.javatools.data.ChangeInfo;
import oracle.javatools.data.StructureChangeEvent;

/**
 * Static helpers for IDE settings.
 */
public final class VCSConfigUtils {

  private VCSConfigUtils() {
  }

  /**
   * Returns true if the event reports a change of some value. An event without change details
   * counts as significant, so listeners run once when they fire such an event to initialise.
   *
   * @param e The event; null is not significant.
   */
  public static final boolean isSignificantStructureChange(StructureChangeEvent e) {
    if (e == null) {
      return false;
    }
    ChangeInfo info = e.getChangeInfo();
    return info == null || !info.isEmpty();
  }

  /**
   * Adds an exclude filter for the file-name pattern to the IDE's global ignore list, unless the
   * list already holds a filter with that pattern.
   *
   * @param pattern The file-name pattern, e.g. ".svn".
   */
  public static final synchronized void registerGlobalIgnoreFilter(String pattern) {
    if (pattern == null || pattern.length() == 0) {
      return;
    }
    PatternFilters patternFilters = GlobalIgnoreList.getPatternFilters();
    if (patternFilters == null) {
      return;
    }
    PatternFilter[] filters = patternFilters.getFilters();
    if (filters == null) {
      filters = new PatternFilter[0];
    }
    for (PatternFilter filter : filters) {
      if (filter != null && pattern.equals(filter.getPattern())) {
        return;
      }
    }
    PatternFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);
    newFilters[filters.length] = PatternFilter.newExclude(pattern);
    patternFilters.setFilters(newFilters);
  }
}
