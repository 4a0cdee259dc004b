// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.controls;

import oracle.ide.controls.TabbedWindow;

/** A tabbed window with flat tabs. */
public class FlatTabbedWindow extends TabbedWindow {
  private final boolean _closeable;

  public FlatTabbedWindow(boolean closeable) { _closeable = closeable; }

  public boolean isCloseable() { return _closeable; }
}
