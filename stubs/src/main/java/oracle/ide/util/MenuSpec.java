// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

import javax.swing.Icon;

/** The label, mnemonic and icon of a menu item. */
public class MenuSpec {
  public String label;
  public Object mnemonic;
  private final Object _icon;

  public MenuSpec(String label, Object mnemonic, Object icon) {
    this.label = label;
    this.mnemonic = mnemonic;
    _icon = icon;
  }

  public MenuSpec(String label, Object mnemonic, Object icon, Object unused) { this(label, mnemonic, icon); }

  public Icon getIcon() { return _icon instanceof Icon ? (Icon)_icon : null; }
}
