// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

import java.awt.Component;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ToggleAction;

public class Menubar {
  public void add(Component a0, JMenu a1, float a2) { }
  public void add(JMenuItem a0, JMenu a1, Float a2) { }
  public void add(JMenuItem a0, JMenu a1, float a2) { }
  public void add(Object a0) { }
  public JMenuItem createMenuItem(ToggleAction a0) { return null; }
  public JMenuItem createMenuItem(IdeAction a0) { return null; }
  public JMenuItem createMenuItem(IdeAction a0, float a1) { return null; }
  public Object createMenuItem(Object a0) { return null; }
  public JMenu createSubMenu(String a0, Integer a1, float a2, float a3) { return null; }
  public JMenu createSubMenu(String a0, Object a1, float a2, float a3) { return null; }
  public void remove(JMenuItem a0, JMenu a1) { }
  public void resolveMnemonicsForMenuItemsInSection(JMenu a0, float a1) { }
  public Menubar() { }
}
