// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import java.net.URL;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.algorithm.directory.DirectoryList;

public class DirectoryCompareContributor implements CompareContributor {
  public DirectoryCompareContributor(URL a0) { }
  public void setDirectoryList(DirectoryList a0) { }
  public DirectoryCompareContributor() { }
}
