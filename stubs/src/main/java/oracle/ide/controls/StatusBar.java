// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import java.awt.BorderLayout;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;
import oracle.ide.view.DynamicStatusProvider;

/** A one-line status bar, with the cells of a {@link DynamicStatusProvider} on its right. */
public class StatusBar extends JPanel {
  private final JLabel _text = new JLabel(" ");
  private final ProgressTracker _tracker = new ProgressTracker(this);
  private final JPanel _cells = new JPanel();
  private final ChangeListener _cellsChanged = e -> SwingUtilities.invokeLater(this::updateCells);
  private DynamicStatusProvider _provider;

  public StatusBar() {
    super(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
    add(_text, BorderLayout.CENTER);
    add(_cells, BorderLayout.EAST);
  }

  /** Shows the cells of {@code provider} (none when null) and follows their changes. */
  public void setProvider(DynamicStatusProvider provider) {
    if (_provider != null) _provider.removeChangeListener(_cellsChanged);
    _provider = provider;
    if (provider != null) provider.addChangeListener(_cellsChanged);
    updateCells();
  }

  private void updateCells() {
    _cells.removeAll();
    if (_provider != null) for (JComponent c : _provider.getCustomCells()) _cells.add(c);
    revalidate();
    repaint();
  }

  public void setText(String text) { _text.setText(text == null || text.isEmpty() ? " " : text); }
  public String getText() { return _text.getText().trim(); }
  public ProgressTracker getProgressTracker() { return _tracker; }
}
