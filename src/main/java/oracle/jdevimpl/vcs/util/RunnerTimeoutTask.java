/*
 * Polls every half second and, when not suspended and more than the delay has passed since run
 * began or since the last restart, calls doTimeout once and stops. setExitFlag ends the polling
 * instead. resume restarts the clock, so time spent suspended does not count toward the delay.
 */
package oracle.jdevimpl.vcs.util;

public abstract class RunnerTimeoutTask implements Runnable {
  
  private final long _delay;
  private volatile long _startTime;
  private volatile boolean _suspend;
  private volatile boolean _exit;
  
  
  public RunnerTimeoutTask(long delay) {
    _delay = delay;
  }

  public void run() {
    _startTime = System.currentTimeMillis();
    while(!_exit) {
      if(!_suspend && System.currentTimeMillis() > _startTime + _delay) {
        doTimeout();
        return;
      } else { 
        try {
          Thread.sleep(500);
        } catch(Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  public void suspend() {
    _suspend = true;
  }
  
  public void resume() {
    restart();
    _suspend = false;
  }
  
  protected abstract void doTimeout();
  
  void restart() {
    _startTime = System.currentTimeMillis();
  }
  
  void setExitFlag() {
    _exit = true;
  }
}
