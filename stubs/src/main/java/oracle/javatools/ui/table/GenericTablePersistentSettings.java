// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.table;

import java.util.Map;

public class GenericTablePersistentSettings {
  public GenericTablePersistentSettings(Map a0) { }
  public Object toMap() { return null; }
  public GenericTablePersistentSettings() { }
}
