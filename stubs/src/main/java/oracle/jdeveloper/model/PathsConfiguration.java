// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.model;

public class PathsConfiguration {
  public static final Object JAVA_CONTENT_SET_KEY = "JAVA_CONTENT_SET_KEY";
  public PathsConfiguration() { }
}
