// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import java.awt.Component;
import javax.swing.JCheckBox;

public class JLabeledCheckBox extends Component {
  public JCheckBox checkBox;
  public Label label;
  public JLabeledCheckBox() { }
  public void setToolTipText(String a0) { }
}
