// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

import java.awt.Component;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import oracle.ide.Context;
import oracle.ide.controls.ToggleAction;
import oracle.ide.util.MnemonicSolver;

public class ContextMenu {
  public ContextMenu(MnemonicSolver a0) { }
  public ContextMenu() { }
  public void add(Component a0, float a1) { }
  public void add(Component a0, float a1, boolean a2) { }
  public void add(JMenu a0, float a1) { }
  public void add(JMenuItem a0, float a1, boolean a2) { }
  public void add(Object a0) { }
  public void add(Object a0, float a1) { }
  public void add(JMenuItem a0, JMenu a1) { }
  public void addContextMenuListener(ContextMenuListener a0) { }
  public void addContextMenuListener(ContextMenuListener a0, Object a1) { }
  public JMenu createMenu(String a0, int a1) { return null; }
  public Object createMenuItem(IdeAction a0, float a1) { return null; }
  public JMenuItem createMenuItem(ToggleAction a0) { return null; }
  public JMenuItem createMenuItem(IdeAction a0) { return null; }
  public JMenu createSubMenu(String a0, Object a1) { return null; }
  public void fireDefaultAction(Context a0) { }
  public Context getContext() { return null; }
  public Object getGUI(boolean a0) { return null; }
  public int getIndexOfChild(Object a0, JMenu a1) { return 0; }
  public int getIndexOfCommandId(Object a0, int a1) { return 0; }
  public void removeAll() { }
  public void removeContextMenuListener(ContextMenuListener a0) { }
  public void show(Context a0) { }
}
