// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

import java.util.List;

import oracle.javatools.history.HistoryEntry;
import oracle.javatools.history.HistoryModel;
import oracle.javatools.history.HistoryProperty;

/** The history model the history viewer builds from its providers' entries. */
public class DefaultHistoryModel extends HistoryModel {
    public DefaultHistoryModel(HistoryProperty[] properties, List<HistoryEntry> entries) {
        super(properties, entries);
    }
}
