// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.exception;

/** Thrown to refuse a change. */
public class ChangeVetoException extends Exception {
  public ChangeVetoException() { }
  public ChangeVetoException(String message) { super(message); }
}
