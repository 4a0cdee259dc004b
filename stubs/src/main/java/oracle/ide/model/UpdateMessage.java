// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.util.Collection;
import java.util.List;
import oracle.ide.vcs.VCSListener;

public class UpdateMessage {
  public static final int ATTRIBUTE_CHANGED = 1001;
  public static final int CHILD_ADDED = 1002;
  public static final int CHILD_REMOVED = 1003;
  public static final int OBJECT_CLOSING = 1004;
  public static final int OBJECT_OPENED = 1005;
  public static final int OBJECT_RELOADED = 1006;
  public static final int PROPERTY_SET = 1007;
  public static final int STRUCTURE_CHANGED = 1008;
  public UpdateMessage(int a0, VCSListener a1) { }
  public boolean containsProperty(String a0) { return false; }
  public static void fireCanRemoveChildren(Project a0, Collection<Object> a1) { }
  public static void fireChildAdded(Workspaces a0, Node a1) { }
  public static void fireChildAdded(Project a0, Node a1) { }
  public static void fireObjectClosed(DefaultContainer a0) { }
  public static void fireStructureChanged(Subject a0) { }
  public static void fireStructureChanged(Project a0) { }
  public static void fireStructureChanged(DefaultContainer a0, List a1) { }
  public Collection<Object> getAddObjects() { return null; }
  public int getMessageID() { return 0; }
  public List getModifyObjects() { return null; }
  public Collection<Object> getRemoveObjects() { return null; }
  public UpdateMessage() { }
}
