// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

import javax.ide.util.MetaClass;
import oracle.ide.Context;
import oracle.ide.controls.ToggleAction;
import oracle.ide.docking.DockableWindow;
import oracle.ide.editor.Editor;
import oracle.ide.view.View;
import oracle.ideri.util.BundlePropertyResolver;

public class IdeAction extends javax.swing.AbstractAction implements ToggleAction {
  public void actionPerformed(java.awt.event.ActionEvent e) { }
  public static final String SMALL_ICON = "SMALL_ICON";
  public void addController(Object a0) { }
  public void addController(Controller a0) { }
  public void addPropertyResolver(PropertyResolver a0) { }
  public void addPropertyResolver(BundlePropertyResolver a0) { }
  public static IdeAction find(int a0) { return null; }
  public static IdeAction find(String a0) { return null; }
  public static Object find(Integer a0) { return null; }
  public static IdeAction findOrCreate(int a0, MetaClass a1, String a2, String a3, Integer a4, Object a5, Object a6, boolean a7) { return null; }
  public static IdeAction findOrCreate(int a0, MetaClass a1, String a2, Object a3, Object a4, Object a5, Object a6, Object a7, boolean a8) { return null; }
  public static IdeAction findOrCreate(int a0, MetaClass a1, String a2, String a3, Object a4, Object a5, Object a6, Object a7, boolean a8) { return null; }
  public static IdeAction get(int a0) { return null; }
  public static IdeAction get(int a0, String a1, int a2) { return null; }
  public Command getCommand() { return null; }
  public int getCommandId() { return 0; }
  public MetaClass getCommandMetaClass() { return null; }
  public IdeAction newLocalAction(View a0) { return null; }
  public IdeAction newLocalAction(DockableWindow a0) { return null; }
  public IdeAction newLocalAction(Editor a0) { return null; }
  public void performAction(Context a0) { }
  public void performAction() { }
  public void putValue(String a0, String a1) { }
  public void putValue(String a0, Boolean a1) { }
  public void putValue(String a0, boolean a1) { }
  public void putValueDirectly(String a0, String a1) { }
  public void setCommand(MetaClass a0) { }
  public void setEnabled(Object a0) { }
  public void setLabelUpdater(Object a0) { }
  public void setState(boolean a0) { }
  public void updateAction() { }
  public void updateAction(Context a0) { }
  public IdeAction() { }
}
