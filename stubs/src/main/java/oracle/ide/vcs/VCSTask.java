// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vcs;

import java.beans.PropertyChangeSupport;
import java.net.URL;
import java.util.List;
import java.util.concurrent.RunnableFuture;

public class VCSTask implements RunnableFuture<Boolean> {
  public void run() { }
  public boolean cancel(boolean b) { return false; }
  public boolean isCancelled() { return false; }
  public boolean isDone() { return false; }
  public Boolean get() { return null; }
  public Boolean get(long t, java.util.concurrent.TimeUnit u) { return null; }
  public VCSTask(URL[] a0) { }
  public PropertyChangeSupport getPropertyChangeSupport() { return null; }
  public List<URL> getURLs() { return null; }
  public VCSTask() { }
}
