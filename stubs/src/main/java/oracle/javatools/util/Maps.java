// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers. */
public class Maps {
  public Maps() { }

  /** A map that keeps at most a given number of entries, dropping the oldest. */
  public static class CacheMap<K, V> extends LinkedHashMap<K, V> {
    /** Keys are used as they are (not made canonical). */
    public static final Object NOT_CANONICAL = "NOT_CANONICAL";
    private final int _bound;

    public CacheMap(int bound, Object keyPolicy) {
      super(16, 0.75f, false);
      _bound = bound;
    }

    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) { return size() > _bound; }
  }
}
