// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vhv;

import java.net.URL;
import java.util.List;

/** Finds the versions of a file for the version tree (supplied by a version system). */
public abstract class VHVQuery {
    public abstract List<VHVInContextResource> queryVersions(URL url, String versionPath) throws Exception;
}
