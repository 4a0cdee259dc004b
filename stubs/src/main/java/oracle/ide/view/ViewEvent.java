// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.view;

import java.util.EventObject;

/** A view was activated or deactivated. */
public class ViewEvent extends EventObject {
  public ViewEvent(View source) { super(source); }
  public View getView() { return (View) getSource(); }
}
