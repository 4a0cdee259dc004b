// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.history;

import oracle.ide.model.Element;
import oracle.ide.model.Locatable;

/** Tells whether an element has a history a history viewer can show. */
public class HistoryManager {
    private static final HistoryManager _instance = new HistoryManager();

    public static HistoryManager getHistoryManager() {
        return _instance;
    }

    public boolean isHistoried(Element element) {
        return element instanceof Locatable && !oracle.jdeveloper.history.HistoryManager.getHistoryManager()
            .getProviders(((Locatable) element).getURL()).isEmpty();
    }
}
