// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Tells observers what changed in a subject: an id and the objects added, removed or modified. */
public class UpdateMessage {
  public static final int ATTRIBUTE_CHANGED = 1001;
  public static final int CHILD_ADDED = 1002;
  public static final int CHILD_REMOVED = 1003;
  public static final int OBJECT_CLOSING = 1004;
  public static final int OBJECT_OPENED = 1005;
  public static final int OBJECT_RELOADED = 1006;
  public static final int PROPERTY_SET = 1007;
  public static final int STRUCTURE_CHANGED = 1008;
  public static final int OBJECT_CLOSED = 1009;
  public static final int OBJECT_SAVED = 1010;

  private final int _id;
  private final Object _source;
  private final List<Object> _added = new ArrayList<Object>();
  private final List<Object> _removed = new ArrayList<Object>();
  private final List<Object> _modified = new ArrayList<Object>();
  private final Set<String> _properties = new HashSet<String>();

  public UpdateMessage(int id, Object source) {
    _id = id;
    _source = source;
  }

  public UpdateMessage(int id) { this(id, null); }

  public int getMessageID() { return _id; }
  public Object getSource() { return _source; }
  public Collection<Object> getAddObjects() { return _added; }
  public Collection<Object> getRemoveObjects() { return _removed; }
  public List getModifyObjects() { return _modified; }
  public void addProperty(String name) { _properties.add(name); }
  public boolean containsProperty(String name) { return _properties.contains(name); }

  private static void fire(Subject subject, UpdateMessage msg) {
    if (subject != null) subject.notifyObservers(subject, msg);
  }

  public static void fireChildAdded(Subject parent, Element child) {
    UpdateMessage msg = new UpdateMessage(CHILD_ADDED, parent);
    msg._added.add(child);
    fire(parent, msg);
  }

  public static void fireChildRemoved(Subject parent, Element child) {
    UpdateMessage msg = new UpdateMessage(CHILD_REMOVED, parent);
    msg._removed.add(child);
    fire(parent, msg);
  }

  /** Asks before children are removed; nothing here objects, so nothing is sent. */
  public static void fireCanRemoveChildren(Subject parent, Collection<Object> children) { }

  public static void fireObjectClosed(Subject subject) { fire(subject, new UpdateMessage(OBJECT_CLOSED, subject)); }

  public static void fireStructureChanged(Subject subject) { fire(subject, new UpdateMessage(STRUCTURE_CHANGED, subject)); }

  public static void fireStructureChanged(Subject subject, List modified) {
    UpdateMessage msg = new UpdateMessage(STRUCTURE_CHANGED, subject);
    if (modified != null) msg._modified.addAll(modified);
    fire(subject, msg);
  }

  /** Sends ATTRIBUTE_CHANGED with the attributes as they were before as first modify object. */
  public static void fireAttributeChanged(Subject subject, Attributes before) {
    UpdateMessage msg = new UpdateMessage(ATTRIBUTE_CHANGED, subject);
    msg._modified.add(before);
    fire(subject, msg);
  }

  public static void fireObjectMessage(Subject subject, int id) { fire(subject, new UpdateMessage(id, subject)); }
}
