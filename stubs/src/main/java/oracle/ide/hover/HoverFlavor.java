// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.hover;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A kind of hover (such as "info"), one instance per name. */
public class HoverFlavor {
  private static final Map<String, HoverFlavor> FLAVORS = new ConcurrentHashMap<>();
  private final String _name;

  private HoverFlavor(String name) { _name = name; }

  public static HoverFlavor getFlavor(String name) { return FLAVORS.computeIfAbsent(name, HoverFlavor::new); }

  @Override
  public String toString() { return _name; }
}
