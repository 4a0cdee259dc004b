// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.panels;

import java.awt.Component;
import javax.swing.JPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;

public class DefaultTraversablePanel extends Component {
  public void add(Component a0) { }
  public void add(JPanel a0) { }
  public Component getComponent() { return null; }
  public void onEntry(TraversableContext a0) { }
  public void setHelpID(String a0) { }
  public void setLayout(VerticalFlowLayout a0) { }
  public DefaultTraversablePanel() { }
}
