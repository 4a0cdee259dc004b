// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.net.URL;
import java.util.Collections;
import java.util.Iterator;

/** An item of the IDE model (node, folder entry, list item). */
public interface Element extends Displayable {
  default Attributes getAttributes() { return DefaultAttributes.EMPTY_ATTRIBUTES; }
  default Iterator getChildren() { return Collections.emptyIterator(); }
  default URL getURL() { return null; }
  default boolean mayHaveChildren() { return false; }
}
