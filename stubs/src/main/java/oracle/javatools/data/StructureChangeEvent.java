// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.data;

public class StructureChangeEvent {
  public StructureChangeEvent(Object a0, ChangeInfo a1) { }
  public StructureChangeEvent() { }
}
