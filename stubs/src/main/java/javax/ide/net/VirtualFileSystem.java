// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.net;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

/**
 * Turns URIs into URLs; a URI without a scheme names a resource on the class path.
 */
public class VirtualFileSystem {
  private static final VirtualFileSystem INSTANCE = new VirtualFileSystem();

  public static VirtualFileSystem getVirtualFileSystem() { return INSTANCE; }

  /** The URL of the URI, or null. */
  public URL toURL(URI uri) {
    if (uri.getScheme() == null) {
      String path = uri.getPath();
      return VirtualFileSystem.class.getClassLoader().getResource(path.startsWith("/") ? path.substring(1) : path);
    }
    try {
      return uri.toURL();
    } catch (MalformedURLException | IllegalArgumentException e) {
      return null;
    }
  }
}
