// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.bali.ewt.dialog;

import java.awt.Component;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.VetoableChangeListener;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import oracle.javatools.controls.FileField;

public class JEWTDialog extends Component {
  public JEWTDialog(Window a0, String a1) { }
  public void addVetoableChangeListener(VetoableChangeListener a0) { }
  public static JEWTDialog createDialog(Component a0, String a1, int a2) { return null; }
  public void dispose() { }
  public Component getContent() { return null; }
  public boolean isCancelled() { return false; }
  public static boolean isDialogClosingEvent(PropertyChangeEvent a0) { return false; }
  public void pack() { }
  public void removeVetoableChangeListener(VetoableChangeListener a0) { }
  public boolean runDialog() { return false; }
  public void setButtonMask(int a0) { }
  public void setContent(JPanel a0) { }
  public void setContent(Component a0) { }
  public void setContent(JComponent a0) { }
  public void setDefaultButton(int a0) { }
  public void setDialogHeader(DialogHeader a0) { }
  public void setInitialFocus(Component a0) { }
  public void setInitialFocus(JRadioButton a0) { }
  public void setInitialFocus(FileField a0) { }
  public void setMaximumInitialSize(int a0, int a1) { }
  public void setMinimumSize(int a0, int a1) { }
  public void setOKButtonEnabled(boolean a0) { }
  public void setPreferredSize(int a0, int a1) { }
  public void setResizable(boolean a0) { }
  public JEWTDialog() { }
}
