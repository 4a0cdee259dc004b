// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore;

import java.util.Observable;
import java.util.Observer;

import javax.swing.JMenu;

import oracle.ide.Ide;
import oracle.ide.controller.MenuManager;

/**
 * An observer of VCS registration that updates the Team menu for the arguments it handles.
 */
public abstract class VersioningBaseMenuUpdater implements Observer {
  public void update(Observable o, Object arg) {
    if (isArgumentHandled(arg)) {
      Ide.getMenubar();
      runClosure(o, arg, MenuManager.getJMenu("TEAM_MENU"));
    }
  }

  protected abstract boolean isArgumentHandled(Object arg);

  protected abstract void runClosure(Observable o, Object arg, JMenu versioningMenu);
}
