// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import java.util.EventListener;

public interface TabbedWindowListener extends EventListener {
  void activeChanged(TabbedWindowEvent e);
}
