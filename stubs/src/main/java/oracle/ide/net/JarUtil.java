// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

import java.net.URL;

public class JarUtil {
  public static Object getJarEntry(URL a0) { return null; }
  public static URL getJarFileURL(URL a0) { return null; }
  public static boolean isJarURL(URL a0) { return false; }
  public JarUtil() { }
}
