// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.keyboard;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.xml.parsers.SAXParserFactory;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Keystroke contexts and the accelerator files of the extensions.
 * <p>
 * An accelerator file is a resource read with the class loader given to
 * {@link #addAcceleratorDefinitionFile(ClassLoader, String)}. Its form:
 * <pre>
 * &lt;accelerators&gt;
 *   &lt;acceleratorSet name="optional, not used"&gt;
 *     &lt;accelerator command="COMMAND_NAME" key="ctrl shift M"/&gt;
 *   &lt;/acceleratorSet&gt;
 * &lt;/accelerators&gt;
 * </pre>
 * Only the {@code accelerator} elements count (anywhere in the file, any namespace): {@code command} is
 * the command name of an action (the name given to {@code Ide.findOrCreateCmdID}), {@code key} a keystroke
 * in the form of {@link KeyStroke#getKeyStroke(String)} (modifiers {@code shift ctrl meta alt}, then a
 * key name such as {@code M}, {@code F5}, {@code ENTER}). The key becomes the action's accelerator, now or
 * when the action is created later; the main window binds it. Unknown keys are skipped.
 */
public class KeyStrokeContextRegistry {
  private static final KeyStrokeContextRegistry INSTANCE = new KeyStrokeContextRegistry();

  private final Map<String, KeyStrokeContext> _contexts = new LinkedHashMap<>();
  /** command name -> keystroke, from every loaded file. */
  private final Map<String, KeyStroke> _keys = new LinkedHashMap<>();
  private final Map<String, Map<String, KeyStroke>> _files = new LinkedHashMap<>();
  private final List<Runnable> _listeners = new CopyOnWriteArrayList<>();

  public static KeyStrokeContextRegistry getInstance() { return INSTANCE; }

  public synchronized void addContext(KeyStrokeContext context) {
    if (context != null && context.getName() != null) _contexts.put(context.getName(), context);
  }

  public synchronized KeyStrokeContext getContext(String name) { return _contexts.get(name); }

  public synchronized void removeContext(KeyStrokeContext context) {
    if (context != null) _contexts.values().remove(context);
  }

  /** Reads the accelerator file {@code path} with {@code loader} and binds its keys. */
  public void addAcceleratorDefinitionFile(ClassLoader loader, String path) {
    Map<String, KeyStroke> keys = parse(loader, path);
    synchronized (this) {
      _files.put(path, keys);
      _keys.putAll(keys);
    }
    for (String cmd : keys.keySet()) {
      IdeAction a = IdeAction.find(cmd);
      if (a != null) applyAccelerator(a);
    }
    fireChanged();
  }

  public void removeAcceleratorDefinitionFile(ClassLoader loader, String path) {
    Map<String, KeyStroke> keys;
    synchronized (this) {
      keys = _files.remove(path);
      if (keys == null) return;
      _keys.keySet().removeAll(keys.keySet());
      for (Map<String, KeyStroke> m : _files.values()) _keys.putAll(m);
    }
    for (String cmd : keys.keySet()) {
      IdeAction a = IdeAction.find(cmd);
      if (a != null) a.putValue(Action.ACCELERATOR_KEY, getKeyStroke(cmd));
    }
    fireChanged();
  }

  /** The keystroke bound to the command name, or null. */
  public synchronized KeyStroke getKeyStroke(String commandName) { return _keys.get(commandName); }

  /** Command name -> keystroke of every binding. */
  public synchronized Map<String, KeyStroke> getBindings() { return new LinkedHashMap<>(_keys); }

  /** Runs {@code r} whenever the bindings change (the main window rebinds its keys). */
  public void addChangeListener(Runnable r) { _listeners.add(r); }

  private void fireChanged() { for (Runnable r : _listeners) r.run(); }

  /** Puts the accelerator bound to the action's command name on the action. */
  public static void applyAccelerator(IdeAction action) {
    String name = Ide.findCmdName(action.getCommandId());
    KeyStroke ks = name == null ? null : INSTANCE.getKeyStroke(name);
    if (ks != null) action.putValue(Action.ACCELERATOR_KEY, ks);
  }

  private static Map<String, KeyStroke> parse(ClassLoader loader, String path) {
    final Map<String, KeyStroke> keys = new LinkedHashMap<>();
    ClassLoader l = loader != null ? loader : KeyStrokeContextRegistry.class.getClassLoader();
    String res = path.startsWith("/") ? path.substring(1) : path;
    try (InputStream in = l.getResourceAsStream(res)) {
      if (in == null) {
        System.err.println("Accelerator file not found: " + path);
        return keys;
      }
      SAXParserFactory f = SAXParserFactory.newInstance();
      f.setNamespaceAware(true);
      f.newSAXParser().parse(in, new DefaultHandler() {
        @Override
        public void startElement(String uri, String local, String qName, Attributes atts) {
          String name = local == null || local.isEmpty() ? qName : local;
          if (!"accelerator".equals(name)) return;
          String cmd = atts.getValue("command");
          String key = atts.getValue("key");
          KeyStroke ks = key == null ? null : KeyStroke.getKeyStroke(key.trim());
          if (cmd != null && ks != null) keys.put(cmd.trim(), ks);
        }
      });
    } catch (Exception e) {
      System.err.println("Cannot read accelerator file " + path + ": " + e);
    }
    return keys;
  }

}
