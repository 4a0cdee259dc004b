// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

import java.net.URL;

public interface URLFilter {
  default boolean accept(URL a0) { return false; }
}
