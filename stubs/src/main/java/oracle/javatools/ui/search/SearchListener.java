// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.search;

public class SearchListener {
  public SearchListener() { }
}
