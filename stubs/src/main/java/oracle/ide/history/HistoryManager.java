// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.history;

import oracle.ide.model.Element;

public class HistoryManager {
  public static HistoryManager getHistoryManager() { return null; }
  public boolean isHistoried(Element a0) { return false; }
  public HistoryManager() { }
}
