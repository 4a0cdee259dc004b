package oracle.jdeveloper.vcs.generic;

import java.net.URL;

/**
 * Class to be extended by the overall host if it prefers
 * to retrieve version names as strings.
 */
public abstract class VersionNameProvider {

  /**
   * Returns the version name for a given URL
   * 
   * @param url the URL
   * @return version name for the given URL
   */
  public abstract String getVersionName(URL url);
}
