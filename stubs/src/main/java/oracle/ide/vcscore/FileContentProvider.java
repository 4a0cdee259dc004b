// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vcscore;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Gives the content of a file in a revision.
 */
public abstract class FileContentProvider {
  public abstract InputStream getInputStream(URL url, String revision) throws IOException;
}
