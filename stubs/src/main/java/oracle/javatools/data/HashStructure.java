// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.data;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Named values (String, Integer, Long, Boolean, URL, nested hash and list structures) with typed
 * getters that take defaults. Changes are reported to the structure change listeners.
 */
public class HashStructure extends Structure {
  private final Map<String, Object> _map = new LinkedHashMap<String, Object>();

  public HashStructure() { }

  public static HashStructure newInstance() { return new HashStructure(); }

  public synchronized boolean containsKey(String key) { return _map.containsKey(key); }

  /** The keys, in the order they were first put (a copy). */
  public synchronized List<String> keySet() { return new ArrayList<String>(_map.keySet()); }

  public synchronized Object getObject(String key) { return _map.get(key); }

  public Object getObject(String key, Object def) {
    Object v = getObject(key);
    return v != null ? v : def;
  }

  public void putObject(String key, Object value) {
    synchronized (this) {
      Object old = _map.put(key, adopt(value));
      if (old == null ? value == null : old.equals(value)) return;
    }
    fireChanged(key);
  }

  public void remove(String key) {
    synchronized (this) {
      if (!_map.containsKey(key)) return;
      _map.remove(key);
    }
    fireChanged(key);
  }

  public String getString(String key) { return getString(key, null); }

  public String getString(String key, String def) {
    Object v = getObject(key);
    return v == null || v instanceof Structure ? def : v.toString();
  }

  public void putString(String key, String value) { putObject(key, value); }

  public int getInt(String key) { return getInt(key, 0); }

  public int getInt(String key, int def) {
    Object v = getObject(key);
    if (v instanceof Number) return ((Number)v).intValue();
    try {
      return v == null ? def : Integer.parseInt(v.toString().trim());
    } catch (NumberFormatException e) {
      return def;
    }
  }

  public void putInt(String key, int value) { putObject(key, value); }

  public long getLong(String key) { return getLong(key, 0L); }

  public long getLong(String key, long def) {
    Object v = getObject(key);
    if (v instanceof Number) return ((Number)v).longValue();
    try {
      return v == null ? def : Long.parseLong(v.toString().trim());
    } catch (NumberFormatException e) {
      return def;
    }
  }

  public void putLong(String key, long value) { putObject(key, value); }

  public boolean getBoolean(String key) { return getBoolean(key, false); }

  public boolean getBoolean(String key, boolean def) {
    Object v = getObject(key);
    return v == null || v instanceof Structure ? def : Boolean.parseBoolean(v.toString().trim());
  }

  public void putBoolean(String key, boolean value) { putObject(key, value); }

  public URL getURL(String key) {
    Object v = getObject(key);
    return v instanceof URL ? (URL)v : null;
  }

  public void putURL(String key, URL value) { putObject(key, value); }

  public HashStructure getHashStructure(String key) {
    Object v = getObject(key);
    return v instanceof HashStructure ? (HashStructure)v : null;
  }

  public synchronized HashStructure getOrCreateHashStructure(String key) {
    HashStructure h = getHashStructure(key);
    if (h == null) _map.put(key, adopt(h = new HashStructure()));
    return h;
  }

  public void putHashStructure(String key, HashStructure value) { putObject(key, value); }

  public ListStructure getListStructure(String key) {
    Object v = getObject(key);
    return v instanceof ListStructure ? (ListStructure)v : null;
  }

  public synchronized ListStructure getOrCreateListStructure(String key) {
    ListStructure l = getListStructure(key);
    if (l == null) _map.put(key, adopt(l = new ListStructure()));
    return l;
  }

  public void putListStructure(String key, ListStructure value) { putObject(key, value); }

  public String toString() { return _map.toString(); }
}
