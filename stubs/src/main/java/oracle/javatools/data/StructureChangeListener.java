// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.data;

public class StructureChangeListener {
  public void structureValuesChanged(StructureChangeEvent a0) { }
  public int getInt(String a0, int a1) { return 0; }
  public ListStructure getOrCreateListStructure(String a0) { return null; }
  public void putInt(String a0, int a1) { }
  public StructureChangeListener() { }
}
