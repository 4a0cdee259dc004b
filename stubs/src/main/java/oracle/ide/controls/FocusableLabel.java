// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import java.awt.Component;

public class FocusableLabel extends Component {
  public FocusableLabel() { }
  public FocusableLabel(String a0) { }
  public void setOpaque(boolean a0) { }
  public void setText(String a0) { }
}
