// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The components and versions listed in the About box.
 */
public class VersionInfo {
  private final Map<String, Object> _components = new LinkedHashMap<>();

  public void addComponent(String name, Object version) { _components.put(name, version); }

  /** Component names and versions, in the order they were added. */
  public Map<String, Object> getComponents() { return Collections.unmodifiableMap(_components); }
}
