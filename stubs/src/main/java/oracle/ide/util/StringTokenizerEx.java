// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;

/** Splits text at any of the delimiter characters; empty tokens can be skipped, tokens trimmed. */
public class StringTokenizerEx implements Enumeration<Object> {
  private final List<String> _tokens = new ArrayList<String>();
  private int _next;

  public StringTokenizerEx(String text, String delimiters, boolean returnDelimiters, boolean skipEmpty, boolean trim) {
    StringBuilder sb = new StringBuilder();
    for (char c : (text + delimiters.charAt(0)).toCharArray()) {
      if (delimiters.indexOf(c) < 0) { sb.append(c); continue; }
      String t = trim ? sb.toString().trim() : sb.toString();
      if (!(skipEmpty && t.isEmpty())) _tokens.add(t);
      sb.setLength(0);
    }
  }

  public boolean hasMoreElements() { return _next < _tokens.size(); }

  public Object nextElement() {
    if (!hasMoreElements()) throw new NoSuchElementException();
    return _tokens.get(_next++);
  }
}
