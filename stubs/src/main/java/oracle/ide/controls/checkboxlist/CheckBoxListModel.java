// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls.checkboxlist;

import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractListModel;
import javax.swing.Icon;

/** A list model whose rows carry an item, an icon, a text and a check state. */
public class CheckBoxListModel extends AbstractListModel<Object> {
  private final List<Object[]> _rows = new ArrayList<>();

  public CheckBoxListModel() { }

  /** Adds a row; a disabled row cannot be toggled. */
  public void addElement(Object item, Icon icon, boolean checked, boolean disabled, String text) {
    _rows.add(new Object[] { item, icon, checked, disabled, text });
    fireIntervalAdded(this, _rows.size() - 1, _rows.size() - 1);
  }

  @Override public int getSize() { return _rows.size(); }
  @Override public Object getElementAt(int i) { return _rows.get(i)[0]; }
  public Icon getIconAt(int i) { return (Icon)_rows.get(i)[1]; }
  public boolean isChecked(int i) { return (Boolean)_rows.get(i)[2]; }
  public boolean isEnabled(int i) { return !(Boolean)_rows.get(i)[3]; }
  public String findTextForElement(int i) { return (String)_rows.get(i)[4]; }

  public void setChecked(int i, boolean b) {
    _rows.get(i)[2] = b;
    fireContentsChanged(this, i, i);
  }

  public List<Object> getCheckedItems() {
    List<Object> l = new ArrayList<>();
    for (Object[] r : _rows) if ((Boolean)r[2]) l.add(r[0]);
    return l;
  }
}
