// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import java.awt.Component;
import oracle.javatools.compare.CompareView;

public class TextSearchable implements CompareView {
  public void addPanelListener(TextPanelListener a0) { }
  public Component[] getFindToolbars() { return null; }
  public TextSearchable() { }
}
