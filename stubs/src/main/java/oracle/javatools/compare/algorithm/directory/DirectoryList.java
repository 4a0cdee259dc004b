// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.algorithm.directory;

public class DirectoryList {
  public DirectoryList() { }
}
