// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

import java.util.Collection;
import java.util.Map;

public class ElementStartContext {
  public Collection<Object> getAttributeNames() { return null; }
  public String getAttributeValue(String a0) { return null; }
  public Extension getExtension() { return null; }
  public Map<Object, Object> getScopeData() { return null; }
  public void registerChildVisitor(ElementName a0, ElementVisitor a1) { }
  public ElementStartContext() { }
}
