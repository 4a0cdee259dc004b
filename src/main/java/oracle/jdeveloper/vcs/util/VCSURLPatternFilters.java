package oracle.jdeveloper.vcs.util;

import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.util.PatternFilter;

/**
 * Class which creates an implementation of the URLFilter interface from a given
 * collection of Strings which represent PatternFilter compatible
 * patterns.
 */
public class VCSURLPatternFilters implements URLFilter {

  private Collection<PatternFilter>     filters;

  /**
   * Class constructor that converts a collection of PatternFilter
   * compatible string patterns into a URLFilter instance.
   *
   * @param        patterns    The collection of PatternFilter compatible
   *                           string patterns to forge into a URLFilter instance.
   */
  public VCSURLPatternFilters(Collection<String> patterns) {
    super();

    // Keeps patterns in first-seen order and drops duplicate filters.
    filters                   = new LinkedHashSet<PatternFilter>();

    for (Iterator it = patterns.iterator(); it.hasNext();) {
      String              pattern = (String)it.next();

      // Each pattern becomes an exclude filter. Any match therefore rejects the URL.
      filters.add(PatternFilter.newExclude(pattern));
    }
  }

  /**
   * Returns false if the path of the given url matches one of the filters' patterns.
   *
   * @param        url         The url to accept.
   *
   * @return                   True if the path of the given url matches none
   *                           of the stored PatternFilters.
   */
  public boolean accept(URL url) {
    if (filters == null) {
      return true;
    }

    // An empty pattern collection accepts every URL.
    for (Iterator it = filters.iterator(); it.hasNext(); ) {
      PatternFilter    pf = (PatternFilter)it.next();

      // The path is recomputed for each filter. The first match rejects.
      if (pf.matches(URLFileSystem.getPath(url))) {
        return false;
      }
    }

    return true;
  }
  
  /**
   * Returns true if the given object is a VCSURLPatternFilters instance
   * of exactly the same class as this.
   * 
   * @param    o    The object to compare with this.
   *
   * @return   True if and only if the given object is an instance of the
   *           same class as this.
   */
  public boolean equals(Object o) {
    // Patterns are not compared, so any two instances of the same class are equal.
    if (o == null || o.getClass() != getClass()) {
      return false;
    }
    else if (o instanceof VCSURLPatternFilters) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Returns the name of this filter.
   *
   * @return       A string display name.
   */
  public String toString() {
    return "URLPatternFilters";
  }

}
