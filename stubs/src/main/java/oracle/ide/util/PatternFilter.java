// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

import java.util.regex.Pattern;

/**
 * An include or exclude pattern over paths: {@code **} any directories, {@code *} any name part,
 * {@code ?} one character. A pattern without a leading slash matches at any depth.
 */
public class PatternFilter {
  private final String _pattern;
  private final boolean _exclude;
  private final Pattern _regex;

  public PatternFilter(String pattern, boolean exclude) {
    _pattern = pattern;
    _exclude = exclude;
    _regex = Pattern.compile(toRegex(pattern));
  }

  public static PatternFilter newInclude(String pattern) { return new PatternFilter(pattern, false); }
  public static PatternFilter newExclude(String pattern) { return new PatternFilter(pattern, true); }

  public String getPattern() { return _pattern; }
  public boolean isExclude() { return _exclude; }

  /** True if the path (for example "/a/b/c.txt" or "/a/b/") matches the pattern. */
  public boolean matches(String path) { return path != null && _regex.matcher(path).matches(); }

  private static String toRegex(String p) {
    StringBuilder sb = new StringBuilder(p.startsWith("/") ? "" : "(.*/)?");
    for (int i = 0; i < p.length(); i++) {
      char c = p.charAt(i);
      if (p.startsWith("**/", i)) { sb.append("(.*/)?"); i += 2; }
      else if (p.startsWith("/**", i) && i + 3 == p.length()) { sb.append("(/.*)?"); i += 2; }
      else if (p.startsWith("**", i)) { sb.append(".*"); i++; }
      else if (c == '*') sb.append("[^/]*");
      else if (c == '?') sb.append("[^/]");
      else sb.append(Pattern.quote(String.valueOf(c)));
    }
    return sb.append("/?").toString();
  }

  public String toString() { return (_exclude ? "-" : "+") + _pattern; }
}
