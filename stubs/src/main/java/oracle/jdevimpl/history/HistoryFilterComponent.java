// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.history;

import java.awt.Component;

public class HistoryFilterComponent extends Component {
  public void detachCustomFilterObserver() { }
  public void refilter() { }
  public HistoryFilterComponent() { }
}
