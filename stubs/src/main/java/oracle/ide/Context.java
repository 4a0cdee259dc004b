// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.view.View;

/**
 * What an action works on: the selected elements, their node, the view, the project and workspace,
 * the event, and named properties. Without an explicit selection the selection is the element; the
 * element defaults to the first selected one.
 */
public class Context {
  private Element[] _selection;
  private Element _element;
  private Node _node;
  private View _view;
  private Project _project;
  private Workspace _workspace;
  private EventObject _event;
  private final Map<String, Object> _properties = new HashMap<>();

  public Context() { }

  /** A copy of another context (its properties are copied too). */
  public Context(Context other) {
    if (other != null) {
      _selection = other._selection;
      _element = other._element;
      _node = other._node;
      _view = other._view;
      _project = other._project;
      _workspace = other._workspace;
      _event = other._event;
      _properties.putAll(other._properties);
    }
  }

  /** A context whose node, element and selection are the node. */
  public Context(Node node) {
    _node = node;
    _element = node;
    _selection = node == null ? null : new Element[] { node };
  }

  /** A copy of a context, or a context of a node or element. */
  public Context(Object o) {
    this(o instanceof Context ? (Context) o : null);
    if (o instanceof Element)
      setSelection(new Element[] { (Element) o });
    if (o instanceof Node)
      _node = (Node) o;
  }

  /** A context of the active workspace and project. */
  public static Context newIdeContext() {
    Context c = new Context();
    c._workspace = Ide.getActiveWorkspace();
    c._project = Ide.getActiveProject();
    return c;
  }

  /** A context of the active workspace and project whose node, element and selection are the node. */
  public static Context newIdeContext(Node node) { return newIdeContext((Element) node); }

  /** A context of the active workspace and project whose element and selection are the element. */
  public static Context newIdeContext(Element element) {
    Context c = newIdeContext();
    c._node = element instanceof Node ? (Node) element : null;
    c.setSelection(element == null ? null : new Element[] { element });
    return c;
  }

  /** A context of the active workspace and project, the view and the event. */
  public static Context newIdeContext(View view, EventObject event) {
    Context c = newIdeContext();
    c._view = view;
    c._event = event;
    return c;
  }

  public Element[] getSelection() {
    if (_selection != null)
      return _selection;
    return _element != null ? new Element[] { _element } : new Element[0];
  }

  public void setSelection(Element[] selection) {
    _selection = selection;
    _element = selection != null && selection.length > 0 ? selection[0] : null;
  }

  public void setSelection(Node[] selection) { setSelection((Element[]) selection); }

  public void setSelection(Object selection) {
    setSelection(selection instanceof Element ? new Element[] { (Element) selection } : (Element[]) selection);
  }

  public Element getElement() { return _element; }

  public void setElement(Element element) { _element = element; }

  public void setElement(Node node) { _element = node; }

  public Node getNode() { return _node; }

  public void setNode(Node node) { _node = node; }

  public void setNode(Object node) { _node = (Node) node; }

  public View getView() { return _view; }

  public void setView(Object view) { _view = (View) view; }

  public Project getProject() { return _project; }

  public void setProject(Project project) { _project = project; }

  public Workspace getWorkspace() { return _workspace; }

  public void setWorkspace(Workspace workspace) { _workspace = workspace; }

  public void setWorkspace(Object workspace) { _workspace = (Workspace) workspace; }

  /** The event, when it is an ActionEvent. */
  public ActionEvent getEvent() { return _event instanceof ActionEvent ? (ActionEvent) _event : null; }

  public void setEvent(EventObject event) { _event = event; }

  public void setEvent(MouseEvent event) { _event = event; }

  public Object getProperty(String name) { return _properties.get(name); }

  public boolean containsProperty(String name) { return _properties.containsKey(name); }

  public void setProperty(String name, Object value) { _properties.put(name, value); }

  public void setProperty(String name, String value) { _properties.put(name, value); }

  public void setProperty(String name, boolean value) { _properties.put(name, value); }

  public void setProperty(String name, Node value) { _properties.put(name, value); }

  public void setProperty(String name, Context value) { _properties.put(name, value); }

  public void setProperty(String name, Context[] value) { _properties.put(name, value); }

  public boolean getBoolean(String name) { return Boolean.TRUE.equals(_properties.get(name)); }

  public void setBoolean(String name, boolean value) { _properties.put(name, value); }

  public int getInt(String name) {
    Object v = _properties.get(name);
    return v instanceof Integer ? (Integer) v : 0;
  }

  public void setInt(String name, int value) { _properties.put(name, value); }
}
