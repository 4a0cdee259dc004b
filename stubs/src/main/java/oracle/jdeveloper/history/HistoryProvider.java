// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

import java.net.URL;

public class HistoryProvider {
  public RestoreFromRevisionClass getRestoreFromRevision() { return null; }
  public boolean isProviderFor(URL a0) { return false; }
  public HistoryProvider() { }
}
