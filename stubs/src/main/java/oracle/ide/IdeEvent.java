// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

import java.util.EventObject;

/**
 * An event of the main window's life.
 */
public class IdeEvent extends EventObject {
  public IdeEvent(Object source) { super(source); }
}
