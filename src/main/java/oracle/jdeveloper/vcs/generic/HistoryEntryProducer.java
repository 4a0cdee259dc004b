/*
 * Contract for producing the history entries of a single URL.
 */
package oracle.jdeveloper.vcs.generic;

import java.net.URL;

import oracle.javatools.history.HistoryEntry;

public interface HistoryEntryProducer {
    public abstract HistoryEntry[] produceEntries(URL url);
}
