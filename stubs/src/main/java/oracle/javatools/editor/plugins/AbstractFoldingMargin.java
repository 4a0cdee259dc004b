// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor.plugins;

import java.awt.BorderLayout;
import java.awt.Component;
import javax.swing.JComponent;
import oracle.javatools.editor.BasicEditorPane;

public class AbstractFoldingMargin extends Component {
  public BasicEditorPane _editor;
  public void add(JComponent a0, String a1) { }
  public int getVirtualLineForReal(int a0) { return 0; }
  public void remove(JComponent a0) { }
  public void setLayout(BorderLayout a0) { }
  public void setOpaque(boolean a0) { }
  public AbstractFoldingMargin() { }
}
