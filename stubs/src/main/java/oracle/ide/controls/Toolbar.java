// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import java.awt.Container;
import java.awt.DefaultFocusTraversalPolicy;
import java.util.Locale;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.border.Border;
import oracle.ide.controller.IdeAction;
import oracle.javatools.ui.calendar.CalendarPopupButton;
import oracle.javatools.ui.search.SearchField;

public class Toolbar extends Container {
  public Toolbar() { }
  public void add(IdeAction a0) { }
  public void add(ActionMenuToolButton a0) { }
  public void add(JComboBox a0) { }
  public void add(JLabel a0) { }
  public void add(JComboBox a0, int a1) { }
  public void add(ToggleToolButton a0) { }
  public void add(SearchField a0) { }
  public void add(ToolButton a0) { }
  public void add(CalendarPopupButton a0) { }
  public void add(Object a0, int a1) { }
  public void addSeparator() { }
  public void addToggleButton(IdeAction a0) { }
  public void addToggleButton(ToggleAction a0) { }
  public void dispose() { }
  public Object getComponentAtIndex(int a0) { return null; }
  public Locale getDefaultLocale() { return null; }
  public Object newSeparator() { return null; }
  public void setBorder(Object a0) { }
  public void setBorder(Border a0) { }
  public void setFocusTraversalPolicy(DefaultFocusTraversalPolicy a0) { }
}
