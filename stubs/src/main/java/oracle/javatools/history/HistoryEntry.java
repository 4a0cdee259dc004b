// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.history;

public class HistoryEntry {
  public Object getValue(HistoryProperty a0) { return null; }
  public HistoryEntry() { }
}
