// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

/**
 * An extension read from a manifest.
 */
public class Extension {
  private final String _id;
  private final String _version;
  String _name;

  public Extension(String id, String version) {
    _id = id;
    _version = version;
  }

  public String getID() { return _id; }

  public String getVersion() { return _version; }

  public String getName() { return _name != null ? _name : _id; }

  public String toString() { return _id; }
}
