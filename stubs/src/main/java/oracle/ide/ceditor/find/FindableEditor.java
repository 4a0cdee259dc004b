// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.ceditor.find;

import oracle.ide.Context;

public interface FindableEditor {
  default Context getContext() { return null; }
}
