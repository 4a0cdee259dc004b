// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare;

/** Keeps the labels and type of a contributor. */
public abstract class AbstractCompareContributor implements CompareContributor {
    private String _shortLabel = "";
    private String _longLabel;
    private String _type = "";

    public String getShortLabel() {
        return _shortLabel;
    }

    public String getLongLabel() {
        return _longLabel != null ? _longLabel : getShortLabel();
    }

    public String getType() {
        return _type;
    }

    public void setShortLabel(String label) {
        _shortLabel = label;
    }

    public void setLongLabel(String label) {
        _longLabel = label;
    }

    public void setType(String type) {
        _type = type;
    }

    @Override
    public String toString() {
        return getLongLabel();
    }
}
