// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.data;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** What hash and list structures share: a parent and change listeners. */
public abstract class Structure {
  private final List<StructureChangeListener> _listeners = new CopyOnWriteArrayList<StructureChangeListener>();
  private Structure _parent;

  public void addStructureChangeListener(StructureChangeListener l) { _listeners.add(l); }
  public void removeStructureChangeListener(StructureChangeListener l) { _listeners.remove(l); }

  /** Adopts a value put into this structure, so its changes reach this structure's listeners. */
  Object adopt(Object value) {
    if (value instanceof Structure) ((Structure)value)._parent = this;
    return value;
  }

  /** Tells the listeners of this structure and of all structures above it. */
  void fireChanged(String key) {
    StructureChangeEvent e = new StructureChangeEvent(this, new ChangeInfo(key));
    for (Structure s = this; s != null; s = s._parent) {
      for (StructureChangeListener l : s._listeners) l.structureValuesChanged(e);
    }
  }
}
