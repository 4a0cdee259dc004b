// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

import java.net.URL;

/** Splits {@code jar:<file URL>!/<entry>} URLs. */
public class JarUtil {
  public JarUtil() { }

  public static boolean isJarURL(URL url) { return url != null && "jar".equals(url.getProtocol()); }

  /** The URL of the archive itself; IllegalArgumentException if the URL has no {@code !/}. */
  public static URL getJarFileURL(URL url) {
    String s = url.toExternalForm();
    int bang = s.indexOf("!/");
    if (!isJarURL(url) || bang < 0) throw new IllegalArgumentException(s);
    return URLFactory.newURL(s.substring(4, bang));
  }

  /** The entry name inside the archive, without its leading slash. */
  public static String getJarEntry(URL url) {
    String s = url.toExternalForm();
    int bang = s.indexOf("!/");
    return bang < 0 ? null : s.substring(bang + 2);
  }
}
