// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

public class HistoryContext {
  public static void setHistoryEntrySelectorLHS(Object a0, Object a1) { }
  public static void setHistoryEntrySelectorRHS(Object a0, Object a1) { }
  public HistoryContext() { }
}
