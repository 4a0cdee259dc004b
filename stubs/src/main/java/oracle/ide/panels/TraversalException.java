// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.panels;

public class TraversalException extends Exception {
  public TraversalException(Object a0) { }
  public TraversalException() { }
}
