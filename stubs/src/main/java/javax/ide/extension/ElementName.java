// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

import java.util.Objects;

/**
 * The qualified name of a manifest element.
 */
public final class ElementName {
  private final String _namespace;
  private final String _localName;

  public ElementName(String namespaceURI, String localName) {
    _namespace = namespaceURI;
    _localName = localName;
  }

  public String getNamespaceURI() { return _namespace; }

  public String getLocalName() { return _localName; }

  public boolean equals(Object o) {
    return o instanceof ElementName && Objects.equals(_namespace, ((ElementName) o)._namespace)
      && Objects.equals(_localName, ((ElementName) o)._localName);
  }

  public int hashCode() { return Objects.hash(_namespace, _localName); }

  public String toString() { return "{" + _namespace + "}" + _localName; }
}
