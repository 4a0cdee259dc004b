// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui;

import java.awt.Component;
import javax.swing.AbstractAction;

public class RichHintLabel extends Component {
  public RichHintLabel() { }
  public void registerAction(String a0, AbstractAction a1) { }
  public void setHtmlText(String a0) { }
}
