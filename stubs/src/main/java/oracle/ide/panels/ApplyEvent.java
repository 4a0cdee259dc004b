// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.panels;

import java.util.EventObject;

/** Sent to commit listeners when a dialog's changes are applied. */
public class ApplyEvent extends EventObject {
  private final TraversableContext _context;

  public ApplyEvent(Object source, TraversableContext context) {
    super(source);
    _context = context;
  }

  public TraversableContext getTraversableContext() { return _context; }
}
