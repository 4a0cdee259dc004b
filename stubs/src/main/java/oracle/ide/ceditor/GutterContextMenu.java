// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.ceditor;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenuListener;

public class GutterContextMenu {
  public void addContextMenuListener(ContextMenuListener a0) { }
  public void show(Context a0) { }
  public GutterContextMenu() { }
}
