// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

/** Extra filters for listing content; none are applied here. */
public class IntersectedFilters {
  public IntersectedFilters() { }
}
