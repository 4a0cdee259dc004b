// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

import oracle.ide.Context;

public class SwingWorker {
  public Context getContext() { return null; }
  public Object getValue() { return null; }
  public void interrupt() { }
  public Owner owner() { return null; }
  public void start() { }
  public void updateVisibleActions() { }
  public SwingWorker() { }
}
