package oracle.jdeveloper.vcs.generic;

import java.net.URL;

/**
 * Each VCS supplies its own way of reporting conflicts for a path.
 */
public interface ConflictsFinder {

  /**
   * Returns true if the url path is found to contain conflicts.
   */
  public boolean containsConflicts(URL url);
}
