// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

public class HistoryEntrySelector {
  public static final Object CURRENT_REVISION = "CURRENT_REVISION";
  public static final Object PREVIOUS_REVISION = "PREVIOUS_REVISION";
  public HistoryEntrySelector(String a0) { }
  public HistoryEntrySelector() { }
}
