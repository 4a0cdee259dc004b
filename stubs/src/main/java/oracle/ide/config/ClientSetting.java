// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.config;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Settings of one client (an extension), kept while the IDE runs. */
public class ClientSetting {
  private static final Map<String, ClientSetting> SETTINGS = new ConcurrentHashMap<String, ClientSetting>();
  private final Map<String, Object> _data = new ConcurrentHashMap<String, Object>();

  public ClientSetting() { }

  public static ClientSetting findOrCreate(String clientId) {
    return SETTINGS.computeIfAbsent(String.valueOf(clientId), k -> new ClientSetting());
  }

  public Object getData(String key) { return _data.get(key); }

  public void putData(String key, Object value) {
    if (value == null) _data.remove(key); else _data.put(key, value);
  }

  /** Nothing to write: the settings last as long as the IDE runs. */
  public void save() throws IOException { }
}
