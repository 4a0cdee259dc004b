/*
 * Holds a profile's action set: an optional controller class, a refresh action, ordinary actions
 * kept both in order and by ID, and automatic actions keyed by type.
 */
package oracle.jdevimpl.vcs.generic.profile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;

import oracle.ide.controller.Controller;

public final class ActionsInfo extends BaseInfo {
  private MetaClass<Controller> _controllerClass;
  private RefreshActionInfo _refreshAction;
  private final List _ops = new ArrayList(10);
  private final Map _opsMap = new HashMap(20);
  private final Map _autoOpsMap = new HashMap(7);

  public ActionsInfo() {
    super();
  }

  public void setControllerClass(String className) {
    // The loader depends on the extension ID, which VCSHookHandler stamps before it applies
    // attributes.
    _controllerClass = new MetaClass(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                              className);
  }

  public Class<Controller> getControllerClass() throws ClassNotFoundException {
    // Resolved on every call; returns null when setControllerClass was never called.
    return _controllerClass != null ? _controllerClass.toClass() : null;
  }

  public void setRefreshAction(Object o) {
    if (!(o instanceof RefreshActionInfo))
      throw new IllegalArgumentException("required type: " + RefreshActionInfo.class.getName());
    _refreshAction = (RefreshActionInfo) o;
  }

  public RefreshActionInfo getRefreshAction() {
    return _refreshAction;
  }

  public void addAction(Object o) {
    if (!(o instanceof ActionInfo))
      throw new IllegalArgumentException();
    _ops.add(o);
    // The ID is read at add time, so it must already be set. A second action with the same ID
    // replaces the first in the map, but both stay in the list.
    _opsMap.put(((ActionInfo) o).getID(), o);
  }

  public ActionInfo getAction(String id) {
    return (ActionInfo) _opsMap.get(id);
  }

  public List getActions() {
    // Returns the backing list itself, not a copy.
    return _ops;
  }

  public void addAutomaticAction(Object o) {
    if (!(o instanceof AutomaticActionInfo))
      throw new IllegalArgumentException();
    // A later automatic action of the same type replaces the earlier one, and a null type is a
    // valid key.
    _autoOpsMap.put(((AutomaticActionInfo) o).getType(), o);
  }

  public AutomaticActionInfo getAutomaticAction(String type) {
    return (AutomaticActionInfo) _autoOpsMap.get(type);
  }
}
