// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/** Gives menu items distinct mnemonics: the first free letter of each label. */
public class MnemonicSolver {
  private final List<JMenuItem> _items = new ArrayList<JMenuItem>();

  public MnemonicSolver() { }

  public MnemonicSolver(JPopupMenu menu) {
    for (java.awt.Component c : menu.getComponents()) if (c instanceof JMenuItem) _items.add((JMenuItem)c);
  }

  public void addMenuLabel(JMenuItem item) { _items.add(item); }

  public void solve() {
    Set<Character> used = new HashSet<Character>();
    for (JMenuItem item : _items) {
      String text = item.getText() == null ? "" : item.getText();
      for (char c : text.toCharArray()) {
        if (Character.isLetterOrDigit(c) && used.add(Character.toUpperCase(c))) {
          item.setMnemonic(Character.toUpperCase(c));
          break;
        }
      }
    }
  }
}
