// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

import oracle.javatools.history.HistoryProperty;

public class SharedProperties {
  public static HistoryProperty getDateProperty() { return null; }
  public static Object getDescriptionProperty() { return null; }
  public static Object getRevisionProperty() { return null; }
  public SharedProperties() { }
}
