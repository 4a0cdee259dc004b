// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.panels;

/** A page refuses to be left or committed; the message, if any, is shown. */
public class TraversalException extends Exception {
  public TraversalException(String message) { super(message); }
}
