// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import java.awt.BorderLayout;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** A one-line status bar. */
public class StatusBar extends JPanel {
  private final JLabel _text = new JLabel(" ");
  private final ProgressTracker _tracker = new ProgressTracker(this);

  public StatusBar() {
    super(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
    add(_text, BorderLayout.CENTER);
  }

  public void setText(String text) { _text.setText(text == null || text.isEmpty() ? " " : text); }
  public String getText() { return _text.getText().trim(); }
  public ProgressTracker getProgressTracker() { return _tracker; }
}
