// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.util.Collection;

public class DefaultContainer extends Node implements Element {
  public Collection<Object> _children;
  public void setOpen(boolean a0) { }
  public DefaultContainer() { }
}
