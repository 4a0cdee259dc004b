// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import oracle.ide.controller.DynamicMenuListener;

public class MainWindow extends Component {
  public void addDynamicMenuListener(DynamicMenuListener a0) { }
  public void addWindowListener(WindowAdapter a0) { }
  public void removeWindowListener(WindowAdapter a0) { }
  public MainWindow() { }
}
