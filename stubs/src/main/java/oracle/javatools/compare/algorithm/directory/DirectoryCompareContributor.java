// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.algorithm.directory;

import oracle.javatools.compare.CompareContributor;

public class DirectoryCompareContributor implements CompareContributor {
  public void setDirectoryList(DirectoryList a0) { }
  public DirectoryCompareContributor() { }
}
