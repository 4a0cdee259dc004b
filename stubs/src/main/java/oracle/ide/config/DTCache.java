// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Values remembered while the IDE runs (window layouts, last choices). */
public class DTCache {
  private final Map<String, Object> _data = new ConcurrentHashMap<String, Object>();

  public DTCache() { }

  public Object getData(String key) { return _data.get(key); }

  public void putData(String key, Object value) {
    if (value == null) _data.remove(key); else _data.put(key, value);
  }

  public boolean getBoolean(String key, boolean def) {
    Object v = _data.get(key);
    return v instanceof Boolean ? (Boolean)v : def;
  }

  public void putBoolean(String key, boolean value) { putData(key, value); }

  public Integer getInteger(String key, Integer def) {
    Object v = _data.get(key);
    return v instanceof Integer ? (Integer)v : def;
  }

  public void putInteger(String key, int value) { putData(key, value); }

  public String getString(String key) {
    Object v = _data.get(key);
    return v instanceof String ? (String)v : null;
  }

  public void putString(String key, String value) { putData(key, value); }
}
