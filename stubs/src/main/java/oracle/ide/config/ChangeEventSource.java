// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.config;

import javax.swing.event.ChangeListener;

public class ChangeEventSource {
  public void addChangeListener(ChangeListener a0) { }
  public void fireChangeEvent() { }
  public void fireChangeEvent(Object a0) { }
  public void removeChangeListener(ChangeListener a0) { }
  public ChangeEventSource() { }
}
