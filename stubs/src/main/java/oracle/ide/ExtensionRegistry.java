// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

import java.net.URL;
import javax.ide.extension.ElementName;
import javax.ide.extension.Extension;

public class ExtensionRegistry {
  public Extension findExtension(String a0) { return null; }
  public static ExtensionRegistry getExtensionRegistry() { return null; }
  public Object getHook(ElementName a0) { return null; }
  public URL getSystemDirectory(String a0) { return null; }
  public ExtensionRegistry() { }
}
