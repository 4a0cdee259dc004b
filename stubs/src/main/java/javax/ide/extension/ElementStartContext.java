// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

import java.util.Collection;
import java.util.Map;

/**
 * The context of an element when its start tag has been read: its attributes are known.
 */
public class ElementStartContext extends ElementContext {
  ElementStartContext(ElementName name, Extension extension, Map<Object, Object> parentScope,
                      Map<String, String> attributes) {
    super(name, extension, parentScope, attributes);
  }

  public Collection<String> getAttributeNames() { return _attributes.keySet(); }

  public String getAttributeValue(String name) { return _attributes.get(name); }

  /**
   * Makes the visitor visit the child elements with the given name of this element.
   */
  public void registerChildVisitor(ElementName name, ElementVisitor visitor) {
    _childVisitors.put(name, visitor);
  }
}
