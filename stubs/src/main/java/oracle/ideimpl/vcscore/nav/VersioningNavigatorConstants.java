// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore.nav;

import oracle.ide.Ide;

/**
 * Ids of the Versions navigator.
 */
public class VersioningNavigatorConstants {
  /** The command that shows the Versions navigator. */
  public static final int SHOW_NAVIGATOR_CMD_ID = Ide.findOrCreateCmdID("VCS.VersioningNavigator");
}
