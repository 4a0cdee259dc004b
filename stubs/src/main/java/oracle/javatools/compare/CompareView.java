// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare;

import java.awt.Component;

public interface CompareView {
  default void dispose() { }
  default Component getGUI() { return null; }
  default CompareModel getModel() { return null; }
}
