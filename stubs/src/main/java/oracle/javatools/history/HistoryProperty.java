// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.history;

/** A column of a history table: id, labels, value type and display settings. */
public class HistoryProperty {
    private final String _id;
    private final String _shortLabel;
    private final String _longLabel;
    private final Class<?> _type;
    private float _weight;
    private boolean _default = true;
    private int _autoSizeMaximum = -1;

    public HistoryProperty(String id, String shortLabel, String longLabel, Class<?> type) {
        _id = id;
        _shortLabel = shortLabel;
        _longLabel = longLabel;
        _type = type;
    }

    public String getId() {
        return _id;
    }

    public String getShortLabel() {
        return _shortLabel;
    }

    public String getLongLabel() {
        return _longLabel;
    }

    public Class<?> getType() {
        return _type;
    }

    /** Columns are ordered by ascending weight. */
    public float getWeight() {
        return _weight;
    }

    public void setWeight(float weight) {
        _weight = weight;
    }

    /** Whether the column is shown by default. */
    public boolean isDefault() {
        return _default;
    }

    public void setDefault(boolean isDefault) {
        _default = isDefault;
    }

    public int getAutoSizeMaximum() {
        return _autoSizeMaximum;
    }

    public void setAutoSizeMaximum(int width) {
        _autoSizeMaximum = width;
    }

    @Override
    public String toString() {
        return _shortLabel;
    }
}
