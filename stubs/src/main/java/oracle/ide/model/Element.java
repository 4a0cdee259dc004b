// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.net.URL;
import java.util.Iterator;
import javax.swing.Icon;

public interface Element {
  default Attributes getAttributes() { return null; }
  default Iterator getChildren() { return null; }
  default Icon getIcon() { return null; }
  default String getLongLabel() { return null; }
  default String getShortLabel() { return null; }
  default String getToolTipText() { return null; }
  default URL getURL() { return null; }
  default boolean mayHaveChildren() { return false; }
}
