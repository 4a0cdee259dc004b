// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.hover;

import java.awt.Point;
import java.util.List;

public interface Hoverable {
  default Hover hover(Point a0, List<HoverFlavor> a1) { return null; }
}
