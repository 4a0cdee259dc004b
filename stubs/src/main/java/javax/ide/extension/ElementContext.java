// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the manifest reader knows about one element. The scope data map starts as a copy of the
 * parent element's map, so values put on an element are seen by its descendants.
 */
public class ElementContext {
  /** Registering a child visitor under this name makes it visit every child element. */
  static final ElementName ANY = new ElementName(null, "*");

  final ElementName _name;
  final Extension _extension;
  final Map<Object, Object> _scope;
  final Map<String, String> _attributes;
  final Map<ElementName, ElementVisitor> _childVisitors = new HashMap<>();
  String _text = "";

  ElementContext(ElementName name, Extension extension, Map<Object, Object> parentScope,
                 Map<String, String> attributes) {
    _name = name;
    _extension = extension;
    _scope = parentScope == null ? new HashMap<>() : new HashMap<>(parentScope);
    _attributes = attributes == null ? new LinkedHashMap<>() : attributes;
  }

  ElementContext(ElementContext other) {
    _name = other._name;
    _extension = other._extension;
    _scope = other._scope;
    _attributes = other._attributes;
    _text = other._text;
  }

  public Map<Object, Object> getScopeData() { return _scope; }

  public ElementName getElementName() { return _name; }

  public Extension getExtension() { return _extension; }
}
