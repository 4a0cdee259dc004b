// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui;

import javax.swing.JComponent;

public class SectionView {
  public JComponent getWrappedComponent() { return null; }
  public SectionView() { }
}
