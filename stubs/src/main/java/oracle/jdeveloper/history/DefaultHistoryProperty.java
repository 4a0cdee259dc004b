// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

import oracle.javatools.history.HistoryProperty;

public class DefaultHistoryProperty extends HistoryProperty {
  public DefaultHistoryProperty(String a0, String a1, String a2, Class a3, Object a4) { }
  public DefaultHistoryProperty() { }
}
