// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

import java.net.URL;

public class RestoreFromRevisionClass {
  public boolean canRestore(URL[] a0, Object a1, BaseHistoryEntry a2) { return false; }
  public void restore(URL[] a0, Object a1, BaseHistoryEntry a2) { }
  public RestoreFromRevisionClass() { }
}
