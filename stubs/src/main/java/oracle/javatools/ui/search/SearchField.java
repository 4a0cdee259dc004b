// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.search;

import java.awt.Dimension;
import javax.swing.JMenuItem;
import javax.swing.JTextField;

public class SearchField {
  public SearchField() { }
  public void addCategoryMenuItem(JMenuItem a0) { }
  public void addSearchListener(SearchListener a0) { }
  public Dimension getPreferredSize() { return null; }
  public JTextField getTextField() { return null; }
  public void setInfoText(String a0) { }
  public void setMaximumSize(Dimension a0) { }
  public void setMinimumSize(Dimension a0) { }
  public void setPreferredSize(Dimension a0) { }
  public void setPrompt(String a0) { }
  public void setStyle(Object a0) { }
  public static class Style {
    public static final Object FIND = "FIND";
    public Style() { }
  }
}
