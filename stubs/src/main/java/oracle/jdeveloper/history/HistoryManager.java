// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.jdevimpl.history.HistoryViewer;

/** The registered history providers; opens the history viewer of a file. */
public class HistoryManager {
    private static final HistoryManager _instance = new HistoryManager();

    private final List<HistoryProvider> _providers = new CopyOnWriteArrayList<HistoryProvider>();
    private final CustomFilterManager _customFilterManager = new CustomFilterManager();

    public static HistoryManager getHistoryManager() {
        return _instance;
    }

    public void registerProvider(HistoryProvider provider) {
        if (!_providers.contains(provider)) {
            _providers.add(provider);
        }
    }

    public void unregisterProvider(HistoryProvider provider) {
        _providers.remove(provider);
    }

    public Collection<HistoryProvider> getProviders() {
        return new ArrayList<HistoryProvider>(_providers);
    }

    public Collection<HistoryProvider> getProviders(String type) {
        List<HistoryProvider> providers = new ArrayList<HistoryProvider>();
        for (HistoryProvider p : _providers) {
            if (type.equals(p.getType())) {
                providers.add(p);
            }
        }
        return providers;
    }

    /** The providers that give a history for the file. */
    public Collection<HistoryProvider> getProviders(URL url) {
        List<HistoryProvider> providers = new ArrayList<HistoryProvider>();
        for (HistoryProvider p : _providers) {
            if (url != null && p.isProviderFor(url)) {
                providers.add(p);
            }
        }
        return providers;
    }

    public CustomFilterManager getCustomFilterManager() {
        return _customFilterManager;
    }

    /** Opens the history viewer for the context's node; an open one selects the context's entries. */
    public void showHistory(Context context) {
        Editor editor = EditorManager.getEditorManager().openEditorInFrame(HistoryViewer.class, context);
        if (editor instanceof HistoryViewer && editor.getContext() != context) {
            ((HistoryViewer) editor).updateSelectionEntry(HistoryContext.getHistoryEntrySelectorLHS(context),
                                                          HistoryContext.getHistoryEntrySelectorRHS(context));
        }
    }
}
