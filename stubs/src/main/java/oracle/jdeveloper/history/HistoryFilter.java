// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

import java.util.function.Predicate;

import oracle.javatools.history.HistoryEntry;

/** Chooses the history entries to show. */
public abstract class HistoryFilter implements Predicate<HistoryEntry> {
    public abstract boolean accept(HistoryEntry entry);

    public String getShortLabel() {
        return "";
    }

    public boolean test(HistoryEntry entry) {
        return accept(entry);
    }

    @Override
    public String toString() {
        return getShortLabel();
    }
}
