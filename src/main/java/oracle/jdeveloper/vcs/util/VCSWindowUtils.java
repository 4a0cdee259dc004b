package oracle.jdeveloper.vcs.util;

import java.awt.Window;

import oracle.ideimpl.vcscore.VersioningCoreUtil;

/**
 * Class containing static methods that help with windows.
 */
public final class VCSWindowUtils {

  private VCSWindowUtils() {
  }

  /** 
   * Returns the current Window.
   * 
   * @return The current Window.
   */
  public static final Window getCurrentWindow() {
    // Delegates entirely to VersioningCoreUtil.
    return VersioningCoreUtil.getCurrentWindow();
  }

}
