// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.history;

import java.awt.Component;

public class HistoryComponent extends Component {
  public void setUseScrollPane(boolean a0) { }
  public HistoryComponent() { }
}
