// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vcs;

import java.beans.PropertyChangeSupport;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An operation on some URLs that the VCS manager carries out when the task runs: run() calls the
 * manager's executeTaskImpl, and the result is the future's value. Listeners of the property
 * change support hear of progress.
 */
public abstract class VCSTask implements RunnableFuture<Boolean> {
  private final List<URL> _urls;
  private final PropertyChangeSupport _pcs = new PropertyChangeSupport(this);
  private final FutureTask<Boolean> _future =
    new FutureTask<>(() -> VCSManager.getVCSManager().executeTaskImpl(this));

  protected VCSTask(URL[] urls) { _urls = Arrays.asList(urls); }

  public List<URL> getURLs() { return _urls; }

  public PropertyChangeSupport getPropertyChangeSupport() { return _pcs; }

  public void run() { _future.run(); }

  public boolean cancel(boolean mayInterrupt) { return _future.cancel(mayInterrupt); }

  public boolean isCancelled() { return _future.isCancelled(); }

  public boolean isDone() { return _future.isDone(); }

  public Boolean get() throws InterruptedException, ExecutionException { return _future.get(); }

  public Boolean get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return _future.get(timeout, unit);
  }
}
