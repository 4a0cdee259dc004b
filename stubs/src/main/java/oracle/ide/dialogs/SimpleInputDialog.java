// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.dialogs;

import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

public class SimpleInputDialog {
  public SimpleInputDialog(JPanel a0) { }
  protected JTextComponent createInputComponent() { return null; }
  public Object getInputValue() { return null; }
  public void setInputValue(String a0) { }
  public boolean show(String a0, String a1, String a2) { return false; }
  public SimpleInputDialog() { }
}
