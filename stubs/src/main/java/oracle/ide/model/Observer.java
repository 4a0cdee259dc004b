// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.util.Collection;

public interface Observer {
  public static final Collection<Object> _children = null;
}
