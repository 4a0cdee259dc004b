package oracle.jdeveloper.vcs.changelist;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * A change list whose content comes from a slow source, such as the changes waiting in the
 * repository, and is therefore refreshed periodically in the background. While the list is started
 * a timer calls {@link #refresh()} every {@link #getTimerInterval()} milliseconds.
 */
public abstract class AsynchronousChangeList extends ChangeList {
  private Timer _timer;
  private boolean _timerWanted;

  public AsynchronousChangeList() {
    super();
  }

  public AsynchronousChangeList(Object modeId) {
    super(modeId);
  }

  /**
   * Returns the refresh interval in milliseconds, read from the preferences each time the timer is
   * (re)started. Zero or less turns the periodic refresh off.
   */
  protected abstract int getTimerInterval();

  /**
   * Called when the refresh interval in the preferences has changed: restarts the timer with the
   * new interval if the list is started.
   */
  public void timerIntervalChanged() {
    synchronized (this) {
      if (!_timerWanted) {
        return;
      }
    }
    restartTimer();
  }

  @Override
  protected void startImpl() {
    super.startImpl();
    synchronized (this) {
      _timerWanted = true;
    }
    restartTimer();
  }

  @Override
  protected void stopImpl() {
    synchronized (this) {
      _timerWanted = false;
      stopTimer();
    }
    super.stopImpl();
  }

  private void restartTimer() {
    int interval = getTimerInterval();
    synchronized (this) {
      stopTimer();
      if (!_timerWanted || interval <= 0) {
        return;
      }
      _timer = new Timer(interval, new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          refresh();
        }
      });
      _timer.setRepeats(true);
      _timer.start();
    }
  }

  private void stopTimer() {
    if (_timer != null) {
      _timer.stop();
      _timer = null;
    }
  }
}
