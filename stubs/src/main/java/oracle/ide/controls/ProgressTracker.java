// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import javax.swing.SwingUtilities;

/** Runs tracked tasks on their own threads and shows their text in the status bar meanwhile. */
public class ProgressTracker {
  private final StatusBar _bar;

  public ProgressTracker(StatusBar bar) { _bar = bar; }

  public void addTask(ProgressTrackedTask task) {
    Thread t = new Thread(() -> {
      SwingUtilities.invokeLater(() -> _bar.setText(task.getCurrentText()));
      try {
        task.run();
      } finally {
        SwingUtilities.invokeLater(() -> _bar.setText(null));
      }
    }, "ProgressTracker: " + task.getTaskDescription());
    t.setDaemon(true);
    t.start();
  }
}
