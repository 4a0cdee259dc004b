// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import java.util.EventObject;

/** Tells that another page of a tabbed window became active; the data is the page's. */
public class TabbedWindowEvent extends EventObject {
  private final Object _data;

  public TabbedWindowEvent(Object source, Object data) {
    super(source);
    _data = data;
  }

  public Object getData() { return _data; }
}
