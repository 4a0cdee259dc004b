// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.data;

import java.util.List;

public class HashStructure {
  public boolean containsKey(String a0) { return false; }
  public HashStructure getHashStructure(String a0) { return null; }
  public int getInt(String a0) { return 0; }
  public ListStructure getListStructure(String a0) { return null; }
  public long getLong(String a0) { return 0; }
  public HashStructure getOrCreateHashStructure(String a0) { return null; }
  public ListStructure getOrCreateListStructure(String a0) { return null; }
  public String getString(String a0) { return null; }
  public List<String> keySet() { return null; }
  public static HashStructure newInstance() { return null; }
  public void putInt(String a0, int a1) { }
  public void putListStructure(String a0, ListStructure a1) { }
  public void putLong(String a0, long a1) { }
  public void putString(String a0, String a1) { }
  public void remove(String a0) { }
  public HashStructure() { }
}
