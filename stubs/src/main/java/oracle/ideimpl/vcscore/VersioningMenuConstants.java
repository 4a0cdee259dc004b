// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore;

public class VersioningMenuConstants {
  public static final String ACTION_CATEGORY_VERSIONING = "ACTION_CATEGORY_VERSIONING";
  public VersioningMenuConstants() { }
}
