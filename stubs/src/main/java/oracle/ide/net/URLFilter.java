// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

import java.net.URL;

/** Accepts or rejects URLs. */
public interface URLFilter {
  boolean accept(URL url);
}
