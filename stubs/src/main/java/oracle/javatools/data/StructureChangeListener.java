// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.data;

import java.util.EventListener;

/** Told when values of a structure (or of structures inside it) change. */
public class StructureChangeListener implements EventListener {
  public StructureChangeListener() { }
  public void structureValuesChanged(StructureChangeEvent e) { }
}
