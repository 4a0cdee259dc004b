// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

/**
 * The start options of the host.
 */
public class IdeArgs {
  private volatile boolean _createUI;

  /** True when the host shows a user interface (set by {@link Ide#main}). */
  public boolean getCreateUI() { return _createUI; }

  void setCreateUI(boolean createUI) { _createUI = createUI; }
}
