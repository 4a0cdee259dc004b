// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vhv;

/** A version in a version tree: its id, label and the id of the version it came from. */
public class VHVInContextResource {
    private final String _version;
    private final String _label;
    private final String _parentVersion;

    public VHVInContextResource(String version, String label, String parentVersion) {
        _version = version;
        _label = label;
        _parentVersion = parentVersion;
    }

    public String getVersion() {
        return _version;
    }

    public String getLabel() {
        return _label;
    }

    /** The version this one came from; null for a root. */
    public String getParentVersion() {
        return _parentVersion;
    }

    @Override
    public String toString() {
        return _label != null ? _label : _version;
    }
}
