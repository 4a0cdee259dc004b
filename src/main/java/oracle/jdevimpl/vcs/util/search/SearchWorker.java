package oracle.jdevimpl.vcs.util.search;

import java.util.Map;

/**
 * Implement this interface to handle business logic relating to
 * use of the companion <code>SearchTableModel</code>
 * interface scheme.
 */ 
public interface SearchWorker
{
  /**
   * Implement this method to define custom search behavior.
   * In order to support concurrency of operation, post results
   * asynchronously to the given <code>SearchList</code>.<p>
   *
   * If the current search should terminate abnormally, throw
   * <code>SearchException</code>.
   *
   * @param managers is the map of search attributes
   * @param result the result list on which the search is acting
   * @throws SearchException if an error has occurred during search
   */
  public void search(Map managers, SearchList result) throws SearchException;
}
