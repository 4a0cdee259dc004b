/*
 * Holds a one-way cancel flag: once cancel() is called, isCancelled() stays true.
 */
package oracle.jdeveloper.vcs.spi;

public class VCSCancellable
{
  private boolean _cancelled;

  public boolean isCancelled()
  {
    return _cancelled;
  }

  public void cancel()
  {
    _cancelled = true;
  }
}
