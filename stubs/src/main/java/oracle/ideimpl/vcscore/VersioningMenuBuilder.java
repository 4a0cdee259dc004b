// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JMenu;

import oracle.ide.Ide;

/**
 * Adds items of one owner to a menu, and removes them again all at once.
 */
public class VersioningMenuBuilder {
  private static final String OWNER = "versioning-menu-owner";
  private final JMenu _menu;
  private final String _owner;

  public VersioningMenuBuilder(JMenu menu, String owner) {
    _menu = menu;
    _owner = owner;
  }

  /** Adds the item in the given menu section. */
  public void add(JComponent item, float section) {
    item.putClientProperty(OWNER, _owner);
    Ide.getMenubar().add(item, _menu, section);
  }

  /** Removes every item this owner added. */
  public void purge() {
    for (Component c : _menu.getMenuComponents()) {
      if (c instanceof JComponent && _owner.equals(((JComponent) c).getClientProperty(OWNER)))
        _menu.remove(c);
    }
  }
}
