// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import java.net.URL;

/** Where and to which revision a patch made from a compare applies. */
public class PatchCompareDescriptor {
    private final String _name;
    private URL _patchParentURL;
    private long _lastModified;
    private Object _revision;

    public PatchCompareDescriptor(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public URL getPatchParentURL() {
        return _patchParentURL;
    }

    public void setPatchParentURL(URL url) {
        _patchParentURL = url;
    }

    public long getLastModified() {
        return _lastModified;
    }

    public void setLastModified(long lastModified) {
        _lastModified = lastModified;
    }

    public Object getRevision() {
        return _revision;
    }

    public void setRevision(Object revision) {
        _revision = revision;
    }
}
