// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vcscore;

import java.io.InputStream;
import java.net.URL;

public class FileContentProvider {
  public InputStream getInputStream(URL a0, String a1) { return null; }
  public FileContentProvider() { }
}
