// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.controls;

import java.awt.Component;
import java.awt.event.ActionListener;

public class ProgressPanel extends Component {
  public ProgressPanel() { }
  public void addCancelActionListener(ActionListener a0) { }
  public void setCancelEnabled(boolean a0) { }
  public void setCancelingText(String a0) { }
  public void setLabelText(String a0) { }
}
