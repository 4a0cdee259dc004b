// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

public class URLFileSystemHelperDecorator extends URLFileSystemHelper {
  public URLFileSystemHelper getHelper() { return null; }
  public void insertNextDecorator(URLFileSystemHelperDecorator a0) { }
  public URLFileSystemHelperDecorator() { }
}
