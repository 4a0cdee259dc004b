// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Keeps change listeners and tells them of changes. */
public class ChangeEventSource {
  private final List<ChangeListener> _listeners = new CopyOnWriteArrayList<ChangeListener>();

  public ChangeEventSource() { }

  public void addChangeListener(ChangeListener l) { _listeners.add(l); }
  public void removeChangeListener(ChangeListener l) { _listeners.remove(l); }
  public void fireChangeEvent() { fireChangeEvent(this); }

  public void fireChangeEvent(Object source) {
    ChangeEvent e = new ChangeEvent(source);
    for (ChangeListener l : _listeners) l.stateChanged(e);
  }
}
