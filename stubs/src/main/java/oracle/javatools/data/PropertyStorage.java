// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.data;

/** Holds a root {@link HashStructure} of properties (for example the IDE preferences). */
public class PropertyStorage {
  private final HashStructure _properties;

  public PropertyStorage() { this(HashStructure.newInstance()); }

  public PropertyStorage(HashStructure properties) { _properties = properties; }

  public HashStructure getProperties() { return _properties; }
}
