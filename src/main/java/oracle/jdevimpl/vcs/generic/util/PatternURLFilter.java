/*
 * URL filter that rejects any URL whose path matches one of the given exclude patterns and accepts
 * everything else. A null or empty pattern collection accepts every URL.
 */
package oracle.jdevimpl.vcs.generic.util;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.util.PatternFilter;

public final class PatternURLFilter
  implements URLFilter
{
  private final Collection<PatternFilter> _filters = new ArrayList<PatternFilter>(40);

  public PatternURLFilter(final Collection<String> filters) {
    if (filters != null) {
      Iterator it = filters.iterator();
      while (it.hasNext()) {
        _filters.add(PatternFilter.newExclude((String)it.next()));
      }
    }
  }

  public boolean accept(URL url) {
    Iterator it = _filters.iterator();
    while (it.hasNext()) {
      PatternFilter filter = (PatternFilter)it.next();
      // The first pattern that matches decides, and patterns are tested in the order they were
      // given.
      if (filter.matches(URLFileSystem.getPath(url))) {
        return false;
      }
    }
    return true;
  }
}
