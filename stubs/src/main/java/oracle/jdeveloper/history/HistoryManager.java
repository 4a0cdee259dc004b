// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

import java.util.Collection;
import oracle.ide.Context;

public class HistoryManager {
  public CustomFilterManager getCustomFilterManager() { return null; }
  public static HistoryManager getHistoryManager() { return null; }
  public Collection<HistoryProvider> getProviders() { return null; }
  public int getProviders(String a0) { return 0; }
  public void registerProvider(HistoryProvider a0) { }
  public void showHistory(Context a0) { }
  public HistoryManager() { }
}
