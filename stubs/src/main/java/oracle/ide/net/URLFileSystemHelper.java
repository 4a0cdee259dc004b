// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Does the file operations for one URL protocol. This base class works on {@code file:} URLs
 * with java.nio and on the text of other URLs; subclasses override what their protocol needs.
 */
public class URLFileSystemHelper {
  public URLFileSystemHelper() { }

  /** The local file of a {@code file:} URL, or null for other protocols. */
  public File toFile(URL url) {
    if (url == null || !"file".equals(url.getProtocol())) return null;
    String p = url.getPath();
    if (p.indexOf('%') >= 0) {
      try {
        p = new java.net.URI("file:" + p).getPath();
      } catch (java.net.URISyntaxException e) {
        // keep the raw path
      }
    }
    return new File(p.isEmpty() ? "/" : p);
  }

  private Path path(URL url) {
    File f = toFile(url);
    return f == null ? null : f.toPath();
  }

  public boolean exists(URL url) { Path p = path(url); return p != null && Files.exists(p); }
  public boolean isDirectory(URL url) { Path p = path(url); return p != null && Files.isDirectory(p); }
  public boolean isRegularFile(URL url) { Path p = path(url); return p != null && Files.isRegularFile(p); }
  public boolean canRead(URL url) { Path p = path(url); return p != null && Files.isReadable(p); }
  public boolean canWrite(URL url) {
    Path p = path(url);
    if (p == null) return false;
    return Files.exists(p) ? !isReadOnly(url) && Files.isWritable(p) : p.getParent() == null || Files.isWritable(p.getParent());
  }

  /** True if the file exists and its owner may not write it (also when running as root). */
  public boolean isReadOnly(URL url) {
    Path p = path(url);
    if (p == null || !Files.exists(p)) return false;
    try {
      return !Files.getPosixFilePermissions(p).contains(java.nio.file.attribute.PosixFilePermission.OWNER_WRITE);
    } catch (UnsupportedOperationException | IOException e) {
      return !Files.isWritable(p);
    }
  }

  public boolean setReadOnly(URL url, boolean readOnly) {
    File f = toFile(url);
    return f != null && f.exists() && f.setWritable(!readOnly, !readOnly);
  }

  public long lastModified(URL url) { File f = toFile(url); return f == null ? 0 : f.lastModified(); }
  public boolean setLastModified(URL url, long time) { File f = toFile(url); return f != null && f.setLastModified(time); }
  public long getLength(URL url) { File f = toFile(url); return f == null ? 0 : f.length(); }

  public URL[] list(URL url) {
    File f = toFile(url);
    String[] names = f == null ? null : f.list();
    if (names == null) return new URL[0];
    Arrays.sort(names);
    URL dir = URLFactory.newDirURL(f);
    List<URL> urls = new ArrayList<URL>();
    for (String name : names) {
      File child = new File(f, name);
      urls.add(child.isDirectory() ? URLFactory.newDirURL(dir, name) : URLFactory.newURL(dir, name));
    }
    return urls.toArray(new URL[0]);
  }

  public boolean mkdirs(URL url) { File f = toFile(url); return f != null && (f.isDirectory() || f.mkdirs()); }

  public boolean delete(URL url) {
    Path p = path(url);
    try {
      return p != null && Files.deleteIfExists(p);
    } catch (IOException e) {
      return false;
    }
  }

  public boolean renameTo(URL from, URL to) {
    Path a = path(from), b = path(to);
    if (a == null || b == null || !Files.exists(a) || Files.exists(b)) return false;
    try {
      Files.move(a, b);
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  public void copy(URL from, URL to) throws IOException {
    Path b = path(to);
    if (b == null) throw new IOException("Cannot write " + to);
    if (b.getParent() != null) Files.createDirectories(b.getParent());
    try (InputStream in = openInputStream(from)) {
      Files.copy(in, b, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  public InputStream openInputStream(URL url) throws IOException {
    Path p = path(url);
    return p != null ? Files.newInputStream(p) : url.openStream();
  }

  public OutputStream openOutputStream(URL url) throws IOException {
    Path p = path(url);
    if (p == null) throw new IOException("Cannot write " + url);
    if (p.getParent() != null) Files.createDirectories(p.getParent());
    return Files.newOutputStream(p);
  }

  /** The path part of the URL: {@code /a/b/c.txt}. */
  public String getPath(URL url) { return url.getPath(); }

  /** The last name of the path: {@code c.txt} (a directory URL keeps no slash). */
  public String getFileName(URL url) {
    String p = getPath(url);
    if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
    return p.substring(p.lastIndexOf('/') + 1);
  }

  /** The file name without its suffix. */
  public String getName(URL url) {
    String n = getFileName(url);
    String s = getSuffix(url);
    return n.substring(0, n.length() - s.length());
  }

  /** The suffix with its dot ({@code .txt}), or "" when there is none. */
  public String getSuffix(URL url) {
    String n = getFileName(url);
    int dot = n.lastIndexOf('.');
    return dot <= 0 ? "" : n.substring(dot);
  }

  public String getPlatformPathName(URL url) {
    File f = toFile(url);
    return f != null ? f.getPath() : url.toExternalForm();
  }

  /** The directory URL holding this URL, or null at the root. */
  public URL getParent(URL url) {
    String p = getPath(url);
    if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
    int slash = p.lastIndexOf('/');
    if (slash < 0 || p.isEmpty()) return null;
    return URLFactory.replacePath(url, p.substring(0, slash + 1));
  }

  public boolean isRoot(URL url) { return getParent(url) == null; }
}
