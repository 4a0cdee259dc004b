// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

import oracle.javatools.history.HistoryProperty;

/** A history property with a prototype value (used to size its column). */
public class DefaultHistoryProperty extends HistoryProperty {
    private final Object _prototype;

    public DefaultHistoryProperty(String id, String shortLabel, String longLabel, Class<?> type, Object prototype) {
        super(id, shortLabel, longLabel, type);
        _prototype = prototype;
    }

    public Object getPrototype() {
        return _prototype;
    }
}
