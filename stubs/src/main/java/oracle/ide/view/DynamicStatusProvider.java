// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.view;

import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

/** A view whose cells the status bar shows while it is the active view, refreshed when they change. */
public interface DynamicStatusProvider {
  JComponent[] getCustomCells();
  void addChangeListener(ChangeListener l);
  void removeChangeListener(ChangeListener l);
}
