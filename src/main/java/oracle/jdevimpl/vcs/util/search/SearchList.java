package oracle.jdevimpl.vcs.util.search;

import java.util.Map;

import oracle.ide.model.Element;

/**
 * Receives search results, either as single elements or as maps keyed by SearchKey values and
 * optional result keys.
 */
public interface SearchList
{
  /** 
   * Add elements to list of search results.
   * @param r elements to add
   */
  
  public void addResults( Element r );

  /** 
   * Add elements to list of search results. 
   * The map may contain optional search result keys.
   * @param map mapping of values to add to search results
   * @see SearchSetup#getOptionalResultKeys 
   */

  public void addResults( Map map );
}
