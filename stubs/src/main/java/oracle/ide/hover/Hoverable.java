// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.hover;

import java.awt.Point;
import java.util.List;

/** A component that shows a hover at a point (see {@link HoverableRegistry}). */
public interface Hoverable {
  Hover hover(Point point, List<HoverFlavor> flavors);
}
