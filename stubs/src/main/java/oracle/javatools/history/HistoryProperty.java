// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.history;

public class HistoryProperty {
  public void setAutoSizeMaximum(int a0) { }
  public void setDefault(boolean a0) { }
  public void setWeight(float a0) { }
  public HistoryProperty() { }
}
