// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * A helper that passes every call on to the helper it wraps. Subclasses override some calls and
 * then call the super method. Registering a decorator wraps the helper registered before it.
 */
public class URLFileSystemHelperDecorator extends URLFileSystemHelper {
  private URLFileSystemHelper _helper;

  public URLFileSystemHelperDecorator() { }

  public URLFileSystemHelperDecorator(URLFileSystemHelper helper) { _helper = helper; }

  public URLFileSystemHelper getHelper() { return _helper; }

  public void setHelper(URLFileSystemHelper helper) { _helper = helper; }

  /** Puts {@code next} between this decorator and the helper it wraps. */
  public void insertNextDecorator(URLFileSystemHelperDecorator next) {
    next.setHelper(_helper);
    _helper = next;
  }

  public File toFile(URL url) { return _helper.toFile(url); }
  public boolean exists(URL url) { return _helper.exists(url); }
  public boolean isDirectory(URL url) { return _helper.isDirectory(url); }
  public boolean isRegularFile(URL url) { return _helper.isRegularFile(url); }
  public boolean canRead(URL url) { return _helper.canRead(url); }
  public boolean canWrite(URL url) { return _helper.canWrite(url); }
  public boolean isReadOnly(URL url) { return _helper.isReadOnly(url); }
  public boolean setReadOnly(URL url, boolean readOnly) { return _helper.setReadOnly(url, readOnly); }
  public long lastModified(URL url) { return _helper.lastModified(url); }
  public boolean setLastModified(URL url, long time) { return _helper.setLastModified(url, time); }
  public long getLength(URL url) { return _helper.getLength(url); }
  public URL[] list(URL url) { return _helper.list(url); }
  public boolean mkdirs(URL url) { return _helper.mkdirs(url); }
  public boolean delete(URL url) { return _helper.delete(url); }
  public boolean renameTo(URL from, URL to) { return _helper.renameTo(from, to); }
  public void copy(URL from, URL to) throws IOException { _helper.copy(from, to); }
  public InputStream openInputStream(URL url) throws IOException { return _helper.openInputStream(url); }
  public OutputStream openOutputStream(URL url) throws IOException { return _helper.openOutputStream(url); }
  public String getPath(URL url) { return _helper.getPath(url); }
  public String getFileName(URL url) { return _helper.getFileName(url); }
  public String getName(URL url) { return _helper.getName(url); }
  public String getSuffix(URL url) { return _helper.getSuffix(url); }
  public String getPlatformPathName(URL url) { return _helper.getPlatformPathName(url); }
  public URL getParent(URL url) { return _helper.getParent(url); }
  public boolean isRoot(URL url) { return _helper.isRoot(url); }
}
