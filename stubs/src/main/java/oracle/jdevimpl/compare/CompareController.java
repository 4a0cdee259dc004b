// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.compare;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.javatools.compare.CompareView;

public class CompareController implements Controller {
  public CompareView getCompareView(Context a0) { return null; }
  public CompareController() { }
}
