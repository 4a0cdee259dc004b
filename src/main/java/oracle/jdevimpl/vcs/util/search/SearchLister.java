package oracle.jdevimpl.vcs.util.search;

/**
 * The setup is read once at construction; the worker is fetched again on every refresh.
 */
public interface SearchLister
{
  /**
   * Return the worker for this list.
   * @return worker
   */
  
  public SearchWorker getSearchWorker();

  /**
   * Return the setup for this list.
   * @return setup
   */

  public SearchSetup getSearchSetup();
}
