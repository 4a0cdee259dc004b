// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.ceditor.find;

import oracle.ide.Context;

/** An editor that the find commands can search: it gives its context. */
public interface FindableEditor {
  Context getContext();
}
