// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

import oracle.ide.Context;
import oracle.javatools.history.HistoryProperty;

public class BaseHistoryEntry {
  public boolean canRestore(Context a0) { return false; }
  public Object getValue(Object a0) { return null; }
  public Object getValue(HistoryProperty a0) { return null; }
  public void restore(Context a0) throws Exception { }
  public void setValue(HistoryProperty a0, Object a1) { }
  public BaseHistoryEntry() { }
}
