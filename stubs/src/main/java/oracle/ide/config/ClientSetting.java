// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.config;

import java.io.IOException;

public class ClientSetting {
  public static ClientSetting findOrCreate(String a0) { return null; }
  public Object getData(String a0) { return null; }
  public void putData(String a0, Object a1) { }
  public void save() throws IOException { }
  public ClientSetting() { }
}
