// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.net;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Makes URIs from strings.
 */
public class URIFactory {
  public static URI newURI(String spec) throws MalformedURLException {
    try {
      return new URI(spec);
    } catch (URISyntaxException e) {
      throw new MalformedURLException(e.getMessage());
    }
  }
}
