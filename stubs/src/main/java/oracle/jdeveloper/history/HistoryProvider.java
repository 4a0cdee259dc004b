// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

import java.net.URL;

import oracle.javatools.history.HistoryEntry;
import oracle.javatools.history.HistoryProperty;

/** Gives the history entries of the files it is provider for. */
public abstract class HistoryProvider {
    /** Providers of local (not versioned) history have this type. */
    public static final String LOCAL_HISTORY = "LOCAL-HISTORY";

    public abstract boolean isProviderFor(URL url);

    /** The entries of a file; a filter may narrow them (null for all). */
    public abstract HistoryEntry[] getEntries(URL url, HistoryFilter filter);

    public HistoryProperty[] getProperties() {
        return new HistoryProperty[] { SharedProperties.getDateProperty(), SharedProperties.getRevisionProperty(),
                                       SharedProperties.getDescriptionProperty() };
    }

    public HistoryFilter getTypeFilter() {
        return null;
    }

    public HistoryFilter[] getPredefinedFilters() {
        return new HistoryFilter[0];
    }

    public RestoreFromRevisionClass getRestoreFromRevision() {
        return null;
    }

    public String getType() {
        return "VCS";
    }
}
