// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.algorithm.directory;

import oracle.javatools.compare.AbstractCompareContributor;

/** A contributor of a directory listing. */
public class DirectoryCompareContributor extends AbstractCompareContributor {
    private DirectoryList _directoryList = new DirectoryList();

    public DirectoryList getDirectoryList() {
        return _directoryList;
    }

    public void setDirectoryList(DirectoryList directoryList) {
        _directoryList = directoryList;
    }
}
