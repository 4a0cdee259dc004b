/*
 * Holds the command name for showing the versioning navigator, with its id taken from the vcscore
 * constants.
 */
package oracle.jdeveloper.vcs.nav;

public class VersioningNavigatorConstants {
  private VersioningNavigatorConstants() {
    super();
  }
  
  public static final String SHOW_NAVIGATOR_CMD = "VCS.VersioningNavigator";

  public static final int SHOW_NAVIGATOR_CMD_ID = oracle.ideimpl.vcscore.nav.VersioningNavigatorConstants.SHOW_NAVIGATOR_CMD_ID;
}
