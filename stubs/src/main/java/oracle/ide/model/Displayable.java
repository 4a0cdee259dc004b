// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import javax.swing.Icon;

public interface Displayable {
  default Icon getIcon() { return null; }
  default String getShortLabel() { return null; }
  default String getToolTipText() { return null; }
}
