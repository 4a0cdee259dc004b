// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vhv;

import java.net.URL;

/** Maps the URL of a version tree viewer's node to the file it shows (the same URL here). */
public class VHVURLHelper {
    public static URL getRealURL(URL url) {
        return url;
    }
}
