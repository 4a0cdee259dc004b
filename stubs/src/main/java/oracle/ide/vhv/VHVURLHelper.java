// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vhv;

import java.net.URL;

public class VHVURLHelper {
  public static URL getRealURL(URL a0) { return null; }
  public VHVURLHelper() { }
}
