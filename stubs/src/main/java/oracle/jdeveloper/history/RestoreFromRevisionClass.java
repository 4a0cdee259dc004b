// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

import java.net.URL;

/** Restores files to a revision (supplied by a version system). */
public abstract class RestoreFromRevisionClass {
    public boolean canRestore(URL[] urls, Object revision, BaseHistoryEntry entry) {
        return true;
    }

    public abstract void restore(URL[] urls, Object revision, BaseHistoryEntry entry) throws Exception;
}
