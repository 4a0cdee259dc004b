// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class URLFileSystem {
  public static boolean canRead(URL a0) { return false; }
  public static boolean canWrite(URL a0) { return false; }
  public static URL canonicalize(URL a0) { return null; }
  public static URL convertSuffix(URL a0, String a1, String a2) { return null; }
  public static void copy(URL a0, URL a1) { }
  public static URL createTempFile(String a0, String a1, Object a2) { return null; }
  public static void delete(URL a0) { }
  public static boolean equals(Object a0, URL a1) { return false; }
  public static boolean exists(URL a0) { return false; }
  public static URLFileSystemHelper findHelper(String a0) { return null; }
  public static String getFileName(URL a0) { return null; }
  public static long getLength(URL a0) { return 0; }
  public static String getName(URL a0) { return null; }
  public static URL getParent(Object a0) { return null; }
  public static String getPath(URL a0) { return null; }
  public static String getPlatformPathName(URL a0) { return null; }
  public static String getSuffix(URL a0) { return null; }
  public static boolean isBaseURLFor(URL a0, URL a1) { return false; }
  public static boolean isDirectory(URL a0) { return false; }
  public static boolean isDirectoryPath(URL a0) { return false; }
  public static boolean isLocalFileSystemCaseSensitive() { return false; }
  public static boolean isReadOnly(URL a0) { return false; }
  public static boolean isRegularFile(URL a0) { return false; }
  public static boolean isRoot(URL a0) { return false; }
  public static long lastModified(URL a0) { return 0; }
  public static URL[] list(URL a0) { return null; }
  public static URL[] list(URL a0, Object a1) { return null; }
  public static URLFileSystem.FileInfo[] ls(URL a0, URLFilter a1) { return null; }
  public static boolean mkdirs(URL a0) { return false; }
  public static InputStream openInputStream(URL a0) { return null; }
  public static OutputStream openOutputStream(URL a0) { return null; }
  public static void registerHelper(String a0, URLFileSystemHelper a1) { }
  public static void registerHelper(String a0, URLFileSystemHelperDecorator a1) { }
  public static boolean renameTo(URL a0, URL a1) { return false; }
  public static void setLastModified(URL a0, long a1) { }
  public static boolean setReadOnly(URL a0, boolean a1) { return false; }
  public static String toRelativeSpec(URL a0, URL a1) { return null; }
  public URLFileSystem() { }
  public static class FileInfo {
    public URL getURL() { return null; }
    public boolean isDirectory() { return false; }
    public long length() { return 0; }
    public FileInfo() { }
  }
}
