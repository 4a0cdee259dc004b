// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.model;

/** Keys of project path settings. */
public class PathsConfiguration {
  /** The key of a project's source content set. */
  public static final Object JAVA_CONTENT_SET_KEY = "java";

  public PathsConfiguration() { }
}
