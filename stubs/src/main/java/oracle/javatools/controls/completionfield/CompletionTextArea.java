// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.controls.completionfield;

import javax.swing.text.JTextComponent;

public class CompletionTextArea extends JTextComponent {
  public CompletionTextArea() { }
  public void setColumns(int a0) { }
  public void setLineWrap(boolean a0) { }
  public void setRows(int a0) { }
  public void setWrapStyleWord(boolean a0) { }
}
