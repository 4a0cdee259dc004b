// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.ide.util.MetaClass;
import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.ToggleAction;
import oracle.ide.docking.DockableWindow;
import oracle.ide.editor.Editor;
import oracle.ide.keyboard.KeyStrokeContextRegistry;
import oracle.ide.view.View;
import oracle.ideri.util.BundlePropertyResolver;

/**
 * A Swing action bound to a command id (see {@link Ide#findOrCreateCmdID(String)}).
 * <p>
 * Running it ({@link #actionPerformed} or {@link #performAction(Context)}) first updates it through its
 * controllers; when it is enabled, each controller (the view's own first, then the ones added here, last added first) is
 * asked to {@link Controller#handleEvent handle} it; when none does, the command named by its
 * {@link MetaClass} is created and run with the context. A check action ({@code putValue("Check", true)})
 * flips its {@code "State"} when it is invoked from a menu item or button.
 */
public class IdeAction extends AbstractAction implements ToggleAction {
  public static final String SMALL_ICON = "SmallIcon";
  public static final String CHECK = "Check";
  public static final String STATE = "State";
  public static final String CATEGORY = "Category";
  /** Client property on a menu or popup that holds the {@link Context} its items run in. */
  public static final String CONTEXT_PROPERTY = "ide.context";

  private static final Map<Integer, IdeAction> ACTIONS = new ConcurrentHashMap<>();

  static {
    IdeActions.createStandardActions();
  }

  private final int _cmdId;
  private MetaClass _command;
  private final List<Controller> _controllers = new CopyOnWriteArrayList<>();
  private final List<Object> _resolvers = new CopyOnWriteArrayList<>();
  private LabelUpdater _labelUpdater;
  private String _originalLabel;
  private final View _view;
  private final IdeAction _global;

  private IdeAction(int cmdId, MetaClass command, View view, IdeAction global) {
    _cmdId = cmdId;
    _command = command;
    _view = view;
    _global = global;
  }

  /** An action with command id 0 and no command, used by subclasses of the host. */
  public IdeAction() { this(0, null, null, null); }

  /** A global action for {@code cmdId} running {@code command}; it replaces none already registered. */
  protected IdeAction(int cmdId, MetaClass command, String name) {
    this(cmdId, command, null, null);
    if (name != null) putValue(NAME, name);
    if (ACTIONS.putIfAbsent(cmdId, this) == null) register(this);
  }

  // ---- registry ----

  public static IdeAction find(int cmdId) { return ACTIONS.get(cmdId); }

  public static IdeAction find(Integer cmdId) { return cmdId == null ? null : find(cmdId.intValue()); }

  /** Finds the action of the command named {@code cmdName} (a command id name). */
  public static IdeAction find(String cmdName) {
    Integer id = cmdName == null ? null : Ide.findCmdID(cmdName);
    return id == null ? null : find(id.intValue());
  }

  /** Returns the action of {@code cmdId}, creating an empty one when there is none. */
  public static IdeAction get(int cmdId) {
    return ACTIONS.computeIfAbsent(cmdId, id -> register(new IdeAction(id, null, null, null)));
  }

  public static IdeAction get(int cmdId, String name, int mnemonic) {
    IdeAction a = get(cmdId);
    if (name != null) a.putValue(NAME, name);
    if (mnemonic != 0) a.putValue(MNEMONIC_KEY, Integer.valueOf(mnemonic));
    return a;
  }

  /**
   * Returns the action of {@code cmdId}; a new one gets the command, label, category, mnemonic, icon and
   * enabled state given (an existing one is returned unchanged).
   */
  public static IdeAction findOrCreate(int cmdId, MetaClass command, String name, String category,
                                       Integer mnemonic, Object icon, Object iconURL, boolean enabled) {
    IdeAction existing = find(cmdId);
    if (existing != null) return existing;
    IdeAction a = new IdeAction(cmdId, command, null, null);
    if (name != null) a.putValue(NAME, name);
    if (category != null) a.putValue(CATEGORY, category);
    if (mnemonic != null && mnemonic.intValue() != 0) a.putValue(MNEMONIC_KEY, mnemonic);
    if (icon instanceof Icon) a.putValue(SMALL_ICON, icon);
    a.setEnabled(enabled);
    IdeAction prev = ACTIONS.putIfAbsent(cmdId, a);
    return prev != null ? prev : register(a);
  }

  /** As above; {@code bundle} and the two other values are accepted and not used. */
  public static IdeAction findOrCreate(int cmdId, MetaClass command, String name, String category,
                                       Integer mnemonic, Object bundle, Object icon, Object iconURL,
                                       boolean enabled) {
    return findOrCreate(cmdId, command, name, category, mnemonic, icon, iconURL, enabled);
  }

  private static IdeAction register(IdeAction a) {
    KeyStrokeContextRegistry.applyAccelerator(a);
    return a;
  }

  // ---- values ----

  public int getCommandId() { return _cmdId; }

  public MetaClass getCommandMetaClass() { return _global != null ? _global.getCommandMetaClass() : _command; }

  /** The class name of the command, or null. */
  public String getCommand() {
    MetaClass m = getCommandMetaClass();
    return m == null ? null : m.getClassName();
  }

  public void setCommand(MetaClass command) {
    if (_global != null) _global.setCommand(command); else _command = command;
  }

  /** Creates a new instance of the command with no context, or null. */
  public Command createCommand() { return CommandProcessor.createCommandFromMeta(getCommandMetaClass(), null); }

  public void addController(Controller controller) { if (controller != null) _controllers.add(controller); }

  public void removeController(Controller controller) { _controllers.remove(controller); }

  public void addPropertyResolver(PropertyResolver resolver) { if (resolver != null) _resolvers.add(resolver); }

  public void addPropertyResolver(BundlePropertyResolver resolver) { if (resolver != null) _resolvers.add(resolver); }

  public void setLabelUpdater(LabelUpdater updater) { _labelUpdater = updater; }

  /** Values not put on the action come from its resolvers (then from the global action of a local one). */
  @Override
  public Object getValue(String key) {
    Object v = super.getValue(key);
    if (v == null) {
      for (Object r : _resolvers) {
        v = r instanceof PropertyResolver ? ((PropertyResolver) r).get(key)
                                          : ((BundlePropertyResolver) r).get(key);
        if (v != null) break;
      }
    }
    if (v == null && _global != null) v = _global.getValue(key);
    if (MNEMONIC_KEY.equals(key) && v instanceof String) {
      String s = ((String) v).trim();
      v = s.isEmpty() ? null : Integer.valueOf(KeyEvent.getExtendedKeyCodeForChar(s.charAt(0)));
    }
    if (NAME.equals(key) && v != null && !(v instanceof String)) v = v.toString();
    return v;
  }

  public void putValueDirectly(String key, Object value) { super.putValue(key, value); }

  public void setEnabled(Object enabled) { setEnabled(Boolean.TRUE.equals(enabled)); }

  public boolean isCheckable() { return Boolean.TRUE.equals(getValue(CHECK)); }

  @Override
  public boolean getState() { return Boolean.TRUE.equals(getValue(STATE)); }

  public void setState(boolean state) { putValue(STATE, Boolean.valueOf(state)); }

  // ---- local actions ----

  /** A copy of this action for one view: the view's controller comes first and its context is used. */
  public IdeAction newLocalAction(View view) { return new IdeAction(_cmdId, null, view, this); }

  public IdeAction newLocalAction(DockableWindow view) { return newLocalAction((View) view); }

  public IdeAction newLocalAction(Editor view) { return newLocalAction((View) view); }

  // ---- update and run ----

  private List<Controller> controllers(Context context) {
    List<Controller> list = new ArrayList<>();
    View view = _view != null ? _view : (context != null ? context.getView() : null);
    Controller vc = view == null ? null : view.getController();
    if (vc != null) list.add(vc);
    // The controller added last is asked first, so a later one can take over an action's command.
    for (int i = _controllers.size() - 1; i >= 0; i--) list.add(_controllers.get(i));
    if (_global != null) list.addAll(_global.controllers(null));
    return list;
  }

  /** Updates the enabled state (and label) in the current context. */
  public void updateAction() { updateAction(currentContext(null)); }

  /** Asks the controllers in turn until one handles the update; the others leave the state as it is. */
  public void updateAction(Context context) {
    for (Controller c : controllers(context)) {
      try {
        if (c.update(this, context)) break;
      } catch (RuntimeException e) {
        e.printStackTrace();
      }
    }
    if (_labelUpdater != null) {
      if (_originalLabel == null) _originalLabel = (String) getValue(NAME);
      String label = isEnabled() ? _labelUpdater.labelWhenEnabled(context, this, _originalLabel)
                                 : _labelUpdater.labelWhenDisabled(context, this, _originalLabel);
      if (label != null) putValue(NAME, label);
    }
  }

  public void performAction() { performAction(currentContext(null)); }

  /** Runs the action in {@code context}: controllers first (one that fails is skipped), then its command. */
  public void performAction(Context context) {
    updateAction(context);
    if (!isEnabled()) return;
    for (Controller c : controllers(context)) {
      try {
        if (c.handleEvent(this, context)) return;
      } catch (RuntimeException e) {
        e.printStackTrace();
      }
    }
    Command command = CommandProcessor.createCommandFromMeta(getCommandMetaClass(), context);
    if (command == null) return;
    try {
      CommandProcessor.getInstance().invoke(command);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    if (isCheckable()) setState(!getState());
    performAction(currentContext(e));
  }

  /**
   * The context an invocation runs in: the one set on the menu or popup the event came from, else the
   * local view's, else the main window's.
   */
  public Context currentContext(EventObject e) {
    Object src = e == null ? null : e.getSource();
    while (src instanceof Component) {
      if (src instanceof JComponent) {
        Object c = ((JComponent) src).getClientProperty(CONTEXT_PROPERTY);
        if (c instanceof Context) return (Context) c;
      }
      src = src instanceof JPopupMenu ? ((JPopupMenu) src).getInvoker() : ((Component) src).getParent();
    }
    if (_view != null) {
      Context c = _view.getContext(e);
      if (c != null) return c;
    }
    return Ide.getMainWindow() != null ? Ide.getMainWindow().getContext(e) : new Context();
  }

  @Override
  public String toString() { return "IdeAction[" + Ide.findCmdName(_cmdId) + "]"; }
}
