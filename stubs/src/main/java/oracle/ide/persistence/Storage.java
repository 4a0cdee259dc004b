// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.persistence;

/** Where an application or project is stored; it can be locked against opening. */
public class Storage {
  private volatile boolean _locked;

  public Storage() { }

  public void lockClosed() { _locked = true; }
  public void allowOpen() { _locked = false; }
  public boolean isLockedClosed() { return _locked; }
}
