// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.net;

import java.net.URI;
import java.net.URL;

public class VirtualFileSystem {
  public static VirtualFileSystem getVirtualFileSystem() { return null; }
  public URL toURL(URI a0) { return null; }
  public VirtualFileSystem() { }
}
