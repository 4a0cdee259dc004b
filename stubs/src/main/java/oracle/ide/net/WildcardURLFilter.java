// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

import java.util.regex.Pattern;

/** Turns wildcard patterns ({@code *} any text, {@code ?} one character) into regular expressions. */
public class WildcardURLFilter {
  public WildcardURLFilter() { }

  public static String wildcard2Regexp(String wildcard) {
    StringBuilder sb = new StringBuilder();
    StringBuilder lit = new StringBuilder();
    for (char c : wildcard.toCharArray()) {
      if (c == '*' || c == '?') {
        if (lit.length() > 0) { sb.append(Pattern.quote(lit.toString())); lit.setLength(0); }
        sb.append(c == '*' ? ".*" : ".");
      } else {
        lit.append(c);
      }
    }
    if (lit.length() > 0) sb.append(Pattern.quote(lit.toString()));
    return sb.toString();
  }
}
