// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui;

import java.awt.BorderLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

/** A panel that decorates another component. */
public class SectionView extends JPanel {
  private final JComponent _wrapped;

  public SectionView(JComponent wrapped) {
    super(new BorderLayout());
    _wrapped = wrapped;
    add(wrapped, BorderLayout.CENTER);
  }

  public JComponent getWrappedComponent() { return _wrapped; }
}
