// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.search;

import java.util.EventListener;

public interface SearchListener extends EventListener {
  void searchPerformed(SearchEvent e);
  void searchCategoryChanged(SearchEvent e);
}
