// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.cmd;

import java.net.URL;

public class FileOpenHistory {
  public static FileOpenHistory getInstance() { return null; }
  public void updateProjectHistory(URL a0) { }
  public void updateWorkspaceHistory(URL a0) { }
  public FileOpenHistory() { }
}
