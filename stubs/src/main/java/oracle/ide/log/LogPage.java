// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.log;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/** A page of log text. */
public class LogPage {
  private final String _title;
  private final JTextArea _text = new JTextArea();
  private final JScrollPane _gui = new JScrollPane(_text);

  public LogPage(String title) {
    _title = title;
    _text.setEditable(false);
  }

  public LogPage() { this("Messages"); }

  public String getTitle() { return _title; }

  public JComponent getGUI() { return _gui; }

  /** Appends text (on the event thread). */
  public void log(String text) {
    SwingUtilities.invokeLater(() -> {
      _text.append(text);
      _text.setCaretPosition(_text.getDocument().getLength());
    });
  }

  public void clearLog() { SwingUtilities.invokeLater(() -> _text.setText("")); }
}
