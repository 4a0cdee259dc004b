// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.dialogs.progress;

import java.awt.BorderLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/** The body of a progress dialog: a message, a note and a progress bar. */
public class Panel extends JPanel {
  final JProgressBar _bar = new JProgressBar();
  private final JLabel _note = new JLabel(" ");

  public Panel(String message) {
    super(new BorderLayout(0, 6));
    setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
    add(new JLabel(message == null ? " " : message), BorderLayout.NORTH);
    add(_bar, BorderLayout.CENTER);
    add(_note, BorderLayout.SOUTH);
  }

  public Panel() { this(null); }

  public void setNote(String note) {
    SwingUtilities.invokeLater(() -> _note.setText(note == null || note.isEmpty() ? " " : note));
  }
}
