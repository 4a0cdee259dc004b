// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.persistence;

public class Storage {
  public void allowOpen() { }
  public void lockClosed() { }
  public Storage() { }
}
