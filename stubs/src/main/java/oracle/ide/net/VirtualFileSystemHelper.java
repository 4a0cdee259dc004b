// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

import java.net.URL;

/** Nothing is cached here, so there is nothing to invalidate. */
public class VirtualFileSystemHelper {
  public static void invalidateDirectory(URL url) { }
  public static void invalidateDirectoryTree(URL url) { }
  public VirtualFileSystemHelper() { }
}
