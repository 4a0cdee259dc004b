// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * File operations on URLs. Each call goes to the helper registered for the URL's protocol
 * ({@link #registerHelper}); {@code ide.merge.file} falls back to the helper of {@code ide.merge}.
 * Without a registered helper the plain {@link URLFileSystemHelper} serves ({@code file:} URLs).
 */
public class URLFileSystem {
  private static final Map<String, URLFileSystemHelper> HELPERS = new ConcurrentHashMap<String, URLFileSystemHelper>();
  private static final URLFileSystemHelper DEFAULT = new URLFileSystemHelper();

  public URLFileSystem() { }

  public static void registerHelper(String protocol, URLFileSystemHelper helper) {
    if (helper instanceof URLFileSystemHelperDecorator && ((URLFileSystemHelperDecorator)helper).getHelper() == null) {
      ((URLFileSystemHelperDecorator)helper).setHelper(findHelper(protocol));
    }
    HELPERS.put(protocol, helper);
  }

  public static void registerHelper(String protocol, URLFileSystemHelperDecorator decorator) {
    registerHelper(protocol, (URLFileSystemHelper)decorator);
  }

  public static URLFileSystemHelper findHelper(String protocol) {
    for (String p = protocol; p != null; p = p.lastIndexOf('.') > 0 ? p.substring(0, p.lastIndexOf('.')) : null) {
      URLFileSystemHelper h = HELPERS.get(p);
      if (h != null) return h;
    }
    return DEFAULT;
  }

  private static URLFileSystemHelper h(URL url) { return findHelper(url.getProtocol()); }

  public static boolean exists(URL url) { return url != null && h(url).exists(url); }
  public static boolean isDirectory(URL url) { return url != null && h(url).isDirectory(url); }
  public static boolean isRegularFile(URL url) { return url != null && h(url).isRegularFile(url); }
  public static boolean isReadOnly(URL url) { return url != null && h(url).isReadOnly(url); }
  public static boolean canRead(URL url) { return url != null && h(url).canRead(url); }
  public static boolean canWrite(URL url) { return url != null && h(url).canWrite(url); }
  public static boolean setReadOnly(URL url, boolean readOnly) { return h(url).setReadOnly(url, readOnly); }
  public static long lastModified(URL url) { return url == null ? 0 : h(url).lastModified(url); }
  public static void setLastModified(URL url, long time) { h(url).setLastModified(url, time); }
  public static long getLength(URL url) { return url == null ? 0 : h(url).getLength(url); }
  public static boolean mkdirs(URL url) { return h(url).mkdirs(url); }
  public static boolean delete(URL url) { return url != null && h(url).delete(url); }
  public static boolean renameTo(URL from, URL to) { return h(from).renameTo(from, to); }
  public static void copy(URL from, URL to) throws IOException { h(to).copy(from, to); }
  public static InputStream openInputStream(URL url) throws IOException { return h(url).openInputStream(url); }
  public static OutputStream openOutputStream(URL url) throws IOException { return h(url).openOutputStream(url); }
  public static String getPath(URL url) { return url == null ? null : h(url).getPath(url); }
  public static String getFileName(URL url) { return url == null ? null : h(url).getFileName(url); }
  public static String getName(URL url) { return url == null ? null : h(url).getName(url); }
  public static String getSuffix(URL url) { return url == null ? null : h(url).getSuffix(url); }
  public static String getPlatformPathName(URL url) { return url == null ? null : h(url).getPlatformPathName(url); }
  public static boolean isRoot(URL url) { return h(url).isRoot(url); }

  /** The directory holding the URL, or null for a root or a null argument. */
  public static URL getParent(URL url) { return url == null ? null : h(url).getParent(url); }

  /** The entries of a directory, sorted by name (directories end with a slash). */
  public static URL[] list(URL dir) { return dir == null ? new URL[0] : h(dir).list(dir); }

  public static URL[] list(URL dir, URLFilter filter) {
    List<URL> result = new ArrayList<URL>();
    for (URL u : list(dir)) {
      if (filter == null || filter.accept(u)) result.add(u);
    }
    return result.toArray(new URL[0]);
  }

  public static FileInfo[] ls(URL dir, URLFilter filter) {
    URL[] urls = list(dir, filter);
    FileInfo[] infos = new FileInfo[urls.length];
    for (int i = 0; i < urls.length; i++) infos[i] = new FileInfo(urls[i]);
    return infos;
  }

  /** True if the URL's path ends with a slash (a directory URL). */
  public static boolean isDirectoryPath(URL url) { return url != null && url.getPath().endsWith("/"); }

  public static boolean isLocalFileSystemCaseSensitive() { return File.separatorChar == '/'; }

  /** Compares two URLs by their text, ignoring a trailing slash. */
  public static boolean equals(URL a, URL b) {
    if (a == null || b == null) return a == b;
    return strip(a).equals(strip(b));
  }

  /** A hash code that agrees with {@link #equals(URL, URL)}. */
  public static int hashCode(URL url) { return strip(url).hashCode(); }

  /** True if {@code url} is {@code base} or lies beneath it. */
  public static boolean isBaseURLFor(URL base, URL url) {
    if (base == null || url == null) return false;
    String b = strip(base), u = strip(url);
    return u.equals(b) || u.startsWith(b + "/");
  }

  /** The same URL with "." and ".." segments resolved. */
  public static URL canonicalize(URL url) {
    if (url == null) return null;
    java.util.LinkedList<String> parts = new java.util.LinkedList<String>();
    for (String seg : url.getPath().split("/", -1)) {
      if (seg.equals("..")) { if (parts.size() > 1) parts.removeLast(); }
      else if (!seg.equals(".")) parts.add(seg);
    }
    String p = String.join("/", parts);
    return p.equals(url.getPath()) ? url : URLFactory.replacePath(url, p);
  }

  /** Replaces {@code oldSuffix} (may be "") at the end of the URL by {@code newSuffix}. */
  public static URL convertSuffix(URL url, String oldSuffix, String newSuffix) {
    String p = url.getPath();
    if (!p.endsWith(oldSuffix)) return url;
    return URLFactory.replacePath(url, p.substring(0, p.length() - oldSuffix.length()) + newSuffix);
  }

  /** A new empty file in the temporary directory ({@code dir} when not null). */
  public static URL createTempFile(String prefix, String suffix, URL dir) throws IOException {
    File d = dir == null ? null : findHelper("file").toFile(dir);
    return URLFactory.newFileURL(File.createTempFile(prefix, suffix, d));
  }

  /** The path of {@code url} relative to the directory {@code base}, or the full URL text. */
  public static String toRelativeSpec(URL url, URL base) {
    String b = strip(base) + "/", u = url.toExternalForm();
    return u.startsWith(b) ? u.substring(b.length()) : u;
  }

  /** The URL's text without a trailing slash; a file URL with its path decoded ("%20" as " "). */
  private static String strip(URL u) {
    String s = "file".equals(u.getProtocol()) && u.getPath().indexOf('%') >= 0
      ? "file:" + DEFAULT.toFile(u).getPath().replace(File.separatorChar, '/') : u.toExternalForm();
    return s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
  }

  /** A directory entry as {@link #ls} lists it. */
  public static class FileInfo {
    private final URL _url;
    private final boolean _directory;
    private final long _length;

    public FileInfo(URL url) {
      _url = url;
      _directory = URLFileSystem.isDirectory(url);
      _length = _directory ? 0 : getLength(url);
    }

    public URL getURL() { return _url; }
    public boolean isDirectory() { return _directory; }
    public long length() { return _length; }
  }
}
