// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.editor;

/** Thrown by an editor's open() to cancel opening it. */
public class OpenAbortedException extends RuntimeException {
  public OpenAbortedException() { }

  public OpenAbortedException(String message) { super(message); }
}
