// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import java.net.URL;

import oracle.ide.net.URLFileSystem;

/** The listing of a directory. */
public class DirectoryCompareContributor
    extends oracle.javatools.compare.algorithm.directory.DirectoryCompareContributor {
    public DirectoryCompareContributor(URL url) {
        setShortLabel(URLFileSystem.getFileName(url));
        setLongLabel(URLFileSystem.getPlatformPathName(url));
    }
}
