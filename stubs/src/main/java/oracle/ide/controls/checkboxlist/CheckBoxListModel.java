// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls.checkboxlist;

import javax.swing.Icon;
import oracle.ide.model.Node;

public class CheckBoxListModel {
  public CheckBoxListModel() { }
  public void addElement(Node a0, Icon a1, boolean a2, boolean a3, String a4) { }
  public Object[] findTextForElement(int a0) { return null; }
}
