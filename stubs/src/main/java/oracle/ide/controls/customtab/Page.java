// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls.customtab;

/** One tab of a {@link CustomTab}. */
public class Page {
  private boolean _closeable;

  public void setCloseable(boolean closeable) { _closeable = closeable; }
  public boolean isCloseable() { return _closeable; }
}
