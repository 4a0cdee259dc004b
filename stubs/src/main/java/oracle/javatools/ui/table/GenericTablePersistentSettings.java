// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.table;

import java.util.HashMap;
import java.util.Map;

/** A table's column widths and order and its sorting, as a map of strings that can be stored. */
public class GenericTablePersistentSettings {
  private final Map<String, String> _map = new HashMap<>();

  public GenericTablePersistentSettings(Map<?, ?> map) {
    if (map != null) for (Map.Entry<?, ?> e : map.entrySet()) _map.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
  }

  public GenericTablePersistentSettings() { }

  public Map<String, String> toMap() { return new HashMap<>(_map); }

  int getInt(String key, int dflt) {
    try { return _map.containsKey(key) ? Integer.parseInt(_map.get(key)) : dflt; }
    catch (NumberFormatException e) { return dflt; }
  }

  void put(String key, Object value) { _map.put(key, String.valueOf(value)); }
}
