// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.data;

public class HashStructureAdapter {
  protected HashStructure _hash;
  public HashStructureAdapter(HashStructure a0) { }
  public void addStructureChangeListener(StructureChangeListener a0) { }
  public static HashStructure findOrCreate(PropertyStorage a0, String a1) { return null; }
  public void removeStructureChangeListener(StructureChangeListener a0) { }
  public HashStructureAdapter() { }
}
