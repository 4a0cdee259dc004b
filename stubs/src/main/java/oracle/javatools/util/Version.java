// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

/** A dotted version such as "1.10.2", compared number by number. */
public class Version implements Comparable<Version> {
  private final String _text;
  private final String[] _parts;

  public Version(String text) {
    _text = text == null ? "" : text;
    _parts = _text.split("[.\\-_]");
  }

  public int compareTo(Version o) {
    for (int i = 0; i < Math.max(_parts.length, o._parts.length); i++) {
      String a = i < _parts.length ? _parts[i] : "", b = i < o._parts.length ? o._parts[i] : "";
      int c;
      try {
        c = Long.compare(a.isEmpty() ? 0 : Long.parseLong(a), b.isEmpty() ? 0 : Long.parseLong(b));
      } catch (NumberFormatException e) {
        c = a.compareTo(b);
      }
      if (c != 0) return c;
    }
    return 0;
  }

  public boolean equals(Object o) { return o instanceof Version && _text.equals(((Version)o)._text); }

  public int hashCode() { return _text.hashCode(); }

  public String toString() { return _text; }
}
