// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore;

import java.util.Observable;
import javax.swing.JMenu;

public class VersioningBaseMenuUpdater {
  protected boolean isArgumentHandled(Object a0) { return false; }
  protected void runClosure(Observable a0, Object a1, JMenu a2) { }
  public VersioningBaseMenuUpdater() { }
}
