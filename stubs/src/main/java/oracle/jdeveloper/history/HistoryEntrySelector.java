// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

import java.util.List;

import oracle.javatools.history.HistoryEntry;

/**
 * Chooses an entry of a history list (newest first, the current file first of all): the
 * current one, the previous one, or the entry with a given revision label.
 */
public class HistoryEntrySelector {
    public static final HistoryEntrySelector CURRENT_REVISION = new HistoryEntrySelector(null);
    public static final HistoryEntrySelector PREVIOUS_REVISION = new HistoryEntrySelector(null);

    private final String _revision;

    public HistoryEntrySelector(String revision) {
        _revision = revision;
    }

    public String getRevision() {
        return _revision;
    }

    /** The chosen entry, or null. */
    public HistoryEntry select(List<HistoryEntry> entries) {
        if (this == CURRENT_REVISION) {
            return entries.isEmpty() ? null : entries.get(0);
        }
        if (this == PREVIOUS_REVISION) {
            return entries.size() > 1 ? entries.get(1) : entries.isEmpty() ? null : entries.get(0);
        }
        for (HistoryEntry entry : entries) {
            Object revision = entry.getValue(SharedProperties.getRevisionProperty());
            String label = revision instanceof RevisionIdentifier ? ((RevisionIdentifier) revision).getLabel()
                                                                  : String.valueOf(revision);
            if (label.equals(_revision)) {
                return entry;
            }
        }
        return null;
    }
}
