// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.jndi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A process-wide table of named objects. */
public class Names {
  private static final Map<String, Object> TABLE = new ConcurrentHashMap<String, Object>();

  public Names() { }

  /** The naming context; there is only one here. */
  public static Object newInitialContext() { return TABLE; }

  public static void bind(Object context, String name, Object value) {
    if (value == null) TABLE.remove(name); else TABLE.put(name, value);
  }

  public static Object lookup(Object context, String name) { return TABLE.get(name); }
}
