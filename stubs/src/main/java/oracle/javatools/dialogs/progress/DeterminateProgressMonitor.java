// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.dialogs.progress;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import javax.swing.SwingUtilities;

/**
 * A progress window with a bar from 0 to a maximum. It opens only when the work still runs
 * after the time to decide has passed; {@link #isCanceled()} is true once its window was closed.
 */
public class DeterminateProgressMonitor extends IndeterminateProgressMonitor {
  private final long _started = System.currentTimeMillis();
  private int _millisToDecide = 500;
  private volatile boolean _canceled;

  public DeterminateProgressMonitor(Component parent, String title, String message) {
    super(parent, title, message);
    _panel._bar.setIndeterminate(false);
  }

  public DeterminateProgressMonitor() { this(null, null, null); }

  public void setMaximum(int max) { SwingUtilities.invokeLater(() -> _panel._bar.setMaximum(max)); }
  public void setMillisToDecideToPopup(int millis) { _millisToDecide = millis; }
  public void setMillisToPopup(int millis) { }
  public boolean isCanceled() { return _canceled; }

  public void setProgress(int value) {
    SwingUtilities.invokeLater(() -> {
      _panel._bar.setValue(value);
      if (!GraphicsEnvironment.isHeadless() && System.currentTimeMillis() - _started >= _millisToDecide) open();
    });
  }

  @Override
  void cancel() { _canceled = true; }
}
