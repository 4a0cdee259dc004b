// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Builds URLs. Protocols the JDK does not know (the IDE's own, such as {@code ide.merge.file})
 * get a handler that reads through {@link URLFileSystem}.
 */
public class URLFactory {
  private static final URLStreamHandler IDE_HANDLER = new URLStreamHandler() {
    protected URLConnection openConnection(URL u) {
      return new URLConnection(u) {
        public void connect() { }
        public InputStream getInputStream() throws IOException {
          return URLFileSystem.openInputStream(getURL());
        }
      };
    }
  };

  public URLFactory() { }

  /** Parses a full URL spec; null when it cannot be parsed. */
  public static URL newURL(String spec) {
    if (spec == null) return null;
    try {
      return new URL(spec);
    } catch (MalformedURLException e) {
      try {
        return spec.indexOf(':') > 0 ? new URL(null, spec, IDE_HANDLER) : newFileURL(spec);
      } catch (MalformedURLException e2) {
        return null;
      }
    }
  }

  /** A URL of the given protocol whose path (file part) is {@code path}. */
  public static URL newURL(String protocol, String path) {
    try {
      return new URL(protocol, "", -1, path);
    } catch (MalformedURLException e) {
      try {
        return new URL(protocol, "", -1, path, IDE_HANDLER);
      } catch (MalformedURLException e2) {
        return null;
      }
    }
  }

  /** Resolves a relative spec (for example {@code "sub/x.txt"}) against a directory URL. */
  public static URL newURL(URL base, String relative) {
    if (base == null) return null;
    try {
      String b = base.toExternalForm();
      if (!b.endsWith("/") && !relative.startsWith("/")) base = new URL(base, b.substring(b.lastIndexOf('/') + 1) + "/");
      return new URL(base, relative.replace('\\', '/'));
    } catch (MalformedURLException e) {
      return null;
    }
  }

  public static URL newURL(URL base, Object relative) {
    return relative == null ? base : newURL(base, relative.toString());
  }

  /** Like {@link #newURL(URL, String)} but the result ends with a slash. */
  public static URL newDirURL(URL base, String relative) {
    URL u = newURL(base, relative);
    return u == null ? null : toDirURL(u);
  }

  public static URL newDirURL(String path) { return newDirURL((Object)path); }

  /** A directory URL (ending with a slash) for a File, a path or a URL. */
  public static URL newDirURL(Object o) {
    if (o instanceof URL) return toDirURL((URL)o);
    if (o == null) return null;
    File f = o instanceof File ? (File)o : new File(o.toString());
    return toDirURL(newFileURL(f));
  }

  public static URL newFileURL(String path) { return newFileURL((Object)path); }

  /** A {@code file:} URL for a File or a path; the path is kept as it is (not %-encoded). */
  public static URL newFileURL(Object o) {
    if (o == null) return null;
    String p = (o instanceof File ? (File)o : new File(o.toString())).getAbsolutePath().replace(File.separatorChar, '/');
    return newURL("file", p.startsWith("/") ? p : "/" + p);
  }

  /** Wraps a URL in an IDE protocol: {@code ("ide.merge", file:/a)} gives {@code ide.merge.file:/a}. */
  public static URL newIdeURL(String protocol, URL url) {
    return replaceProtocolPart(url, protocol + "." + url.getProtocol());
  }

  public static URL replaceProtocolPart(URL url, String protocol) {
    if (url == null) return null;
    String s = url.toExternalForm();
    return newURL(protocol + s.substring(s.indexOf(':')));
  }

  public static URL replaceQueryPart(URL url, Object query) {
    return rebuild(url, url.getPath(), query, url.getRef());
  }

  public static URL replaceRefPart(URL url, Object ref) {
    return rebuild(url, url.getPath(), url.getQuery(), ref);
  }

  /** The same URL with another path; query and reference are dropped. */
  static URL replacePath(URL url, String path) {
    return rebuild(url, path, null, null);
  }

  private static URL rebuild(URL url, String path, Object query, Object ref) {
    if (url == null) return null;
    String a = url.getAuthority();
    return newURL(url.getProtocol() + ":" + (a != null && !a.isEmpty() ? "//" + a : "") + path
                  + (query != null ? "?" + query : "") + (ref != null ? "#" + ref : ""));
  }

  private static URL toDirURL(URL u) {
    return u.getPath().endsWith("/") ? u : replacePath(u, u.getPath() + "/");
  }
}
