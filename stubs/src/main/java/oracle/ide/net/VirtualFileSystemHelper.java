// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

import java.net.URL;

public class VirtualFileSystemHelper {
  public static void invalidateDirectory(URL a0) { }
  public static void invalidateDirectoryTree(URL a0) { }
  public VirtualFileSystemHelper() { }
}
