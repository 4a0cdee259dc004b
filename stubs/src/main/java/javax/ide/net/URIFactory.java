// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.net;

import java.net.MalformedURLException;
import java.net.URI;

public class URIFactory {
  public static URI newURI(String a0) throws MalformedURLException { return null; }
  public URIFactory() { }
}
