// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.cmd;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** The applications and projects opened lately, newest first. */
public class FileOpenHistory {
  private static final FileOpenHistory INSTANCE = new FileOpenHistory();
  private final List<URL> _workspaces = new ArrayList<URL>();
  private final List<URL> _projects = new ArrayList<URL>();

  public FileOpenHistory() { }

  public static FileOpenHistory getInstance() { return INSTANCE; }

  public synchronized void updateWorkspaceHistory(URL url) { _workspaces.remove(url); _workspaces.add(0, url); }

  public synchronized void updateProjectHistory(URL url) { _projects.remove(url); _projects.add(0, url); }

  public synchronized List<URL> getWorkspaceHistory() { return new ArrayList<URL>(_workspaces); }

  public synchronized List<URL> getProjectHistory() { return new ArrayList<URL>(_projects); }
}
