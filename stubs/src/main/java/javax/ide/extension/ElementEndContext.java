// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

import java.util.Map;

public class ElementEndContext {
  public Map<Object, Object> getScopeData() { return null; }
  public ElementEndContext() { }
}
