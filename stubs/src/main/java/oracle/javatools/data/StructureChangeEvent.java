// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.data;

import java.util.EventObject;

/** Tells that values of a structure changed; the change info may be null. */
public class StructureChangeEvent extends EventObject {
  private final ChangeInfo _info;

  public StructureChangeEvent(Object source, ChangeInfo info) {
    super(source);
    _info = info;
  }

  public ChangeInfo getChangeInfo() { return _info; }
}
