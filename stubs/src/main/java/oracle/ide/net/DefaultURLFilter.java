// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

import java.net.URL;

/** Accepts directories and URLs ending with one of the given suffixes. */
public class DefaultURLFilter implements URLFilter {
  private final String _description;
  private final String[] _suffixes;

  public DefaultURLFilter(String description, String suffix) {
    this(description, new String[] { suffix });
  }

  public DefaultURLFilter(String description, String[] suffixes) {
    _description = description;
    _suffixes = suffixes;
  }

  public DefaultURLFilter() { this(null, new String[0]); }

  public String getDescription() { return _description; }

  public String[] getExtensions() { return _suffixes.clone(); }

  public boolean accept(URL url) {
    if (URLFileSystem.isDirectoryPath(url) || URLFileSystem.isDirectory(url)) return true;
    String path = url.getPath().toLowerCase();
    for (String s : _suffixes) {
      if (s != null && path.endsWith(s.toLowerCase())) return true;
    }
    return false;
  }

  public String toString() { return _description; }
}
