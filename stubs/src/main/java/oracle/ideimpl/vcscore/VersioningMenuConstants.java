// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore;

/**
 * Names of the host's versioning menus and actions.
 */
public class VersioningMenuConstants {
  /** The action category of versioning actions. */
  public static final String ACTION_CATEGORY_VERSIONING = "Versioning";
}
