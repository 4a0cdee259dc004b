package oracle.jdeveloper.vcs.nav;

/**
 * This class can be used to filter a collection of Connection objects based
 * on a list of paths.  Since Connection objects may have different parts of their
 * hierarchies mapped to different local system projects (or paths), filters
 * are used to filter them based on each path.
 */
public abstract class ConnectionFilter {
  /**
   * Accepts or rejects a path based on some implementation.
   *
   * @param path The filesystem path to test.
   * @return Whether or not the specified path should be accepted or rejected.
   */
  public abstract boolean accept(String path);
}
