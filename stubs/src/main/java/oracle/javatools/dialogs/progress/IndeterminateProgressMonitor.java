// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.dialogs.progress;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/** A small window with a running bar, shown between start() and close(). */
public class IndeterminateProgressMonitor {
  private final Component _parent;
  private final String _title;
  final Panel _panel;
  private JDialog _window;
  private volatile boolean _closed;

  public IndeterminateProgressMonitor(Component parent, String title, String message) {
    _parent = parent;
    _title = title;
    _panel = new Panel(message);
    _panel._bar.setIndeterminate(true);
  }

  public IndeterminateProgressMonitor() { this(null, null, null); }

  public Panel getPanel() { return _panel; }

  public void start() {
    _closed = false;
    if (GraphicsEnvironment.isHeadless()) return;
    SwingUtilities.invokeLater(this::open);
  }

  void open() {
    if (_closed || _window != null) return;
    Window owner = _parent == null || _parent instanceof Window ? (Window)_parent
        : SwingUtilities.getWindowAncestor(_parent);
    _window = new JDialog(owner, _title);
    _window.setContentPane(_panel);
    _window.addWindowListener(new java.awt.event.WindowAdapter() {
      @Override public void windowClosing(java.awt.event.WindowEvent e) { cancel(); }
    });
    _window.pack();
    _window.setLocationRelativeTo(owner);
    _window.setVisible(true);
  }

  /** The person closed the window. */
  void cancel() { }

  public void close() {
    _closed = true;
    SwingUtilities.invokeLater(() -> {
      if (_window != null) _window.dispose();
      _window = null;
    });
  }
}
