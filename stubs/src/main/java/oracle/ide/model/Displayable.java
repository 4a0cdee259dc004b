// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import javax.swing.Icon;

/** Something shown with a label and an icon. */
public interface Displayable {
  default Icon getIcon() { return null; }
  default String getShortLabel() { return toString(); }
  default String getLongLabel() { return getShortLabel(); }
  default String getToolTipText() { return getLongLabel(); }
}
