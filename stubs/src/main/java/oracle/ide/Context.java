// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.view.View;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareModel;

public class Context {
  public Context(Node a0) { }
  public Context(Context a0) { }
  public Context() { }
  public Context(Object a0) { }
  public boolean containsProperty(String a0) { return false; }
  public boolean getBoolean(String a0) { return false; }
  public Element getElement() { return null; }
  public ActionEvent getEvent() { return null; }
  public int getInt(String a0) { return 0; }
  public Node getNode() { return null; }
  public Project getProject() { return null; }
  public Object getProperty(String a0) { return null; }
  public Element[] getSelection() { return null; }
  public View getView() { return null; }
  public Workspace getWorkspace() { return null; }
  public static Context newIdeContext(Element a0) { return null; }
  public static Context newIdeContext(View a0, EventObject a1) { return null; }
  public static Context newIdeContext() { return null; }
  public static Context newIdeContext(Node a0) { return null; }
  public void setBoolean(String a0, boolean a1) { }
  public void setElement(Node a0) { }
  public void setElement(Element a0) { }
  public void setEvent(EventObject a0) { }
  public void setEvent(MouseEvent a0) { }
  public void setInt(String a0, int a1) { }
  public void setNode(Object a0) { }
  public void setNode(Node a0) { }
  public void setProject(Project a0) { }
  public void setProperty(String a0, Context a1) { }
  public void setProperty(String a0, Context[] a1) { }
  public void setProperty(String a0, Object a1) { }
  public void setProperty(String a0, String a1) { }
  public void setProperty(String a0, CompareContributor a1) { }
  public void setProperty(String a0, CompareModel a1) { }
  public void setProperty(String a0, boolean a1) { }
  public void setProperty(String a0, Node a1) { }
  public void setSelection(Element[] a0) { }
  public void setSelection(Node[] a0) { }
  public void setSelection(Object a0) { }
  public void setView(Object a0) { }
  public void setWorkspace(Object a0) { }
  public void setWorkspace(Workspace a0) { }
}
