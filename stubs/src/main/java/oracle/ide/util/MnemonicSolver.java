// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class MnemonicSolver {
  public MnemonicSolver(JPopupMenu a0) { }
  public MnemonicSolver() { }
  public void addMenuLabel(JMenuItem a0) { }
  public void solve() { }
}
