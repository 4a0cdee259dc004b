// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.history;

import java.awt.Component;
import java.net.URL;
import javax.swing.JLabel;
import oracle.ide.Context;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.CompareView;
import oracle.javatools.history.HistoryComponent;
import oracle.javatools.history.HistoryModel;
import oracle.jdeveloper.history.HistoryEntrySelector;

public class HistoryViewer {
  public void close() { }
  protected CompareView createCompareView(CompareModel a0) { return null; }
  protected HistoryComponent createHistoryComponent() { return null; }
  public HistoryFilterComponent createHistoryFilter(Component a0) { return null; }
  public JLabel createToolbarLabel() { return null; }
  protected void disposeHistoryFilters() { }
  public Context getContext() { return null; }
  public Component getLeftHistoryComponent() { return null; }
  protected URL getRealURL() { return null; }
  public Component getRightHistoryComponent() { return null; }
  public void open() { }
  protected void refilterModel() { }
  public void refresh() { }
  protected void setHistoryFilterEnabled(boolean a0) { }
  public HistoryModel updateHistoryModelImpl(HistoryComponent a0, HistoryFilterComponent a1) { return null; }
  public void updateSelectionEntry(HistoryEntrySelector a0, HistoryEntrySelector a1) { }
  public HistoryViewer() { }
}
