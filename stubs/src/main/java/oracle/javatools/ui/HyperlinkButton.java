// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui;

import java.awt.Component;
import java.awt.event.ActionListener;
import javax.swing.Action;
import javax.swing.border.Border;

public class HyperlinkButton extends Component {
  public HyperlinkButton(String a0) { }
  public HyperlinkButton(Action a0) { }
  public HyperlinkButton() { }
  public void addActionListener(ActionListener a0) { }
  public void setAction(Action a0) { }
  public void setAction(Object a0) { }
  public void setBorder(Border a0) { }
  public void setOpaque(boolean a0) { }
}
