// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.panels;

import java.util.Collection;

public class Navigable {
  public Navigable(String a0, Class a1) { }
  public Object copyTo(Object a0) { return null; }
  public Collection<String> searchTags() { return null; }
  public Navigable() { }
}
