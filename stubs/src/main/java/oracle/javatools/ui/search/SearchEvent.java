// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.search;

public class SearchEvent {
  public Object getDirection() { return null; }
  public SearchEvent() { }
  public static class Direction {
    public static final Object FORWARD = "FORWARD";
    public Direction() { }
  }
}
