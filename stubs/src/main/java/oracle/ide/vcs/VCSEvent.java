// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vcs;

import java.net.URL;

public class VCSEvent {
  public VCSEvent(Object a0, URL[] a1, int a2) { }
  public int getEventType() { return 0; }
  public URL[] getURLs() { return null; }
  public VCSEvent() { }
}
