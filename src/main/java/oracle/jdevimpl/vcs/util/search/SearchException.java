/*
 * Checked search failure whose message SearchControl shows in the status bar.
 */
package oracle.jdevimpl.vcs.util.search;

public class SearchException extends Exception
{
  public SearchException( String message )
  { super( message ); }
}
