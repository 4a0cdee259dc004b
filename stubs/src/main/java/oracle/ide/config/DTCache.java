// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.config;

public class DTCache {
  public DTCache() { }
  public boolean getBoolean(String a0, boolean a1) { return false; }
  public Object getData(String a0) { return null; }
  public Integer getInteger(String a0, Integer a1) { return null; }
  public String getString(String a0) { return null; }
  public void putBoolean(String a0, boolean a1) { }
  public void putData(String a0, Object a1) { }
  public void putInteger(String a0, int a1) { }
  public void putString(String a0, String a1) { }
}
