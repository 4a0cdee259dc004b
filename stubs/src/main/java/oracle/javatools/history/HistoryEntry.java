// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.history;

import java.util.HashMap;
import java.util.Map;

/** One revision in a history: a value per history property. */
public class HistoryEntry {
    private final Map<HistoryProperty, Object> _values = new HashMap<HistoryProperty, Object>();

    public Object getValue(HistoryProperty property) {
        return _values.get(property);
    }

    public void setValue(HistoryProperty property, Object value) {
        _values.put(property, value);
    }
}
