/*
 * Detects once, when the class loads, whether the host is Windows, macOS or something else, and
 * answers that through two boolean queries.
 */
package oracle.jdeveloper.vcs.util;

import oracle.ide.Ide;
import oracle.ide.natives.NativeHandler;
import oracle.ide.natives.registry.RegistryNotAvailableException;

public class VCSOperatingSystem {
  private static final String OS_NAME_PROPERTY = "os.name";

  private static final int WINDOWS = 1;
  private static final int OSX = 2;
  private static final int OTHER = 3;

  /**
   * Set once in the static initializer and never changed, so later changes to system properties
   * are not seen.
   */
  private static final int _os;

  static {
    _os = determineOS();
  }

  private VCSOperatingSystem() {
  }

  public static final boolean isWindows() {
    return _os == WINDOWS;
  }

  public static final boolean isOSX() {
    return _os == OSX;
  }

  /**
   * When the IDE is running and a native registry is available, the result is WINDOWS whatever
   * os.name says; a missing os.name also gives WINDOWS. Otherwise the lowercased name is matched,
   * so "Mac OS X" becomes "mac os x", contains "os x" and gives OSX, while "Linux" gives OTHER.
   */
  private static final int determineOS() {
    if (Ide.isRunning()) {
      try {
        if (NativeHandler.getRegistry() != null) {
          return WINDOWS;
        }
      }
      catch (RegistryNotAvailableException e) {
      }
    }

    String osName = System.getProperty(OS_NAME_PROPERTY);
    if (osName == null) {
      return WINDOWS;
    }

    osName = osName.toLowerCase();

    if (osName.indexOf("os x") >= 0) {
      return OSX;
    }

    if (osName.indexOf("windows") >= 0) {
      return WINDOWS;
    }

    return OTHER;
  }
}
