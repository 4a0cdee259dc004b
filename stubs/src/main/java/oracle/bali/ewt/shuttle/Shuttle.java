// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.bali.ewt.shuttle;

import java.awt.Component;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Shuttle extends Component {
  public Shuttle() { }
  public void add(JLabel a0, String a1) { }
  public void add(JPanel a0, String a1) { }
  public void add(Component a0, String a1) { }
  public void setFromPicker(ListPicker a0) { }
  public void setToPicker(ListPicker a0) { }
}
