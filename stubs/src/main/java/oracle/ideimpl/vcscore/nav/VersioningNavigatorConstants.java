// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore.nav;

public class VersioningNavigatorConstants {
  public static final int SHOW_NAVIGATOR_CMD_ID = 1001;
  public VersioningNavigatorConstants() { }
}
