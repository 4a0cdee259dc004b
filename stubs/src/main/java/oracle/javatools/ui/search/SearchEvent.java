// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.search;

import java.util.EventObject;

/** A search was asked for, or the search category changed. */
public class SearchEvent extends EventObject {
  public enum Direction { FORWARD, BACKWARD }

  private final Direction _direction;

  public SearchEvent(Object source, Direction direction) {
    super(source);
    _direction = direction;
  }

  public Direction getDirection() { return _direction; }
}
