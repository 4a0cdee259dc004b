// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.history;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.event.ListSelectionListener;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.CompareView;
import oracle.javatools.compare.CompareViewFactory;
import oracle.javatools.compare.view.NavigableView;
import oracle.javatools.history.HistoryComponent;
import oracle.javatools.history.HistoryEntry;
import oracle.javatools.history.HistoryModel;
import oracle.javatools.history.HistoryProperty;
import oracle.jdeveloper.compare.CompareManager;
import oracle.jdeveloper.compare.URLContributor;
import oracle.jdeveloper.history.BaseHistoryEntry;
import oracle.jdeveloper.history.DefaultHistoryModel;
import oracle.jdeveloper.history.HistoryContext;
import oracle.jdeveloper.history.HistoryEntrySelector;
import oracle.jdeveloper.history.HistoryFilter;
import oracle.jdeveloper.history.HistoryManager;
import oracle.jdeveloper.history.HistoryProvider;
import oracle.jdeveloper.history.RevisionIdentifier;
import oracle.jdeveloper.history.SharedProperties;
import oracle.jdevimpl.resource.CompareArb;
import oracle.jdevimpl.resource.HistoryArb;

/**
 * Shows the history of the context node's file in two tables (the current file first, then the
 * providers' entries, newest first) and compares the entry selected on the left with the one
 * selected on the right. The selections start from the context's entry selectors (by default
 * the previous revision on the left and the current file on the right). Restore writes the left
 * entry back to the file.
 */
public class HistoryViewer extends Editor {
    private final JPanel _gui = new JPanel(new BorderLayout());
    private final JPanel _comparePanel = new JPanel(new BorderLayout());
    private final List<HistoryEntry> _entries = new ArrayList<HistoryEntry>();
    private final Set<HistoryProperty> _properties = new LinkedHashSet<HistoryProperty>();
    private HistoryComponent _left;
    private HistoryComponent _right;
    private HistoryFilterComponent _leftFilter;
    private HistoryFilter[] _filters = new HistoryFilter[0];
    private HistoryEntry _localEntry;
    private CompareView _compareView;
    private SwingWorker<CompareModel, Void> _worker;

    @Override
    public Component getGUI() {
        return _gui;
    }

    @Override
    public String getTabLabel() {
        URL url = getRealURL();
        return HistoryArb.format("HISTORY_TITLE", url != null ? URLFileSystem.getFileName(url) : "");
    }

    @Override
    public String getTitleLabel() {
        return getTabLabel();
    }

    @Override
    public void open() {
        _gui.removeAll();
        _left = createHistoryComponent();
        _right = createHistoryComponent();
        _leftFilter = createHistoryFilter();
        JPanel toolbar = new JPanel(new FlowLayout(FlowLayout.LEFT));
        toolbar.add(createHistoryFilterLabel(_leftFilter));
        toolbar.add(_leftFilter);
        List<Component> rightFilter = new ArrayList<Component>();
        collectRightFilterComponents(rightFilter);
        for (Component c : rightFilter) {
            toolbar.add(c);
        }
        JButton refresh = new JButton(HistoryArb.get("HISTORY_REFRESH"));
        refresh.addActionListener(e -> refresh());
        toolbar.add(refresh);
        JButton restore = new JButton(HistoryArb.get("HISTORY_RESTORE"));
        restore.addActionListener(e -> restoreLeftEntry());
        toolbar.add(restore);
        JPanel historyPanel = new JPanel();
        layoutHistoryPanel(historyPanel);
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, historyPanel, _comparePanel);
        split.setResizeWeight(0.3);
        _gui.add(toolbar, BorderLayout.NORTH);
        _gui.add(split, BorderLayout.CENTER);
        ListSelectionListener selection = e -> {
            if (!e.getValueIsAdjusting()) {
                compareSelectedEntries();
            }
        };
        _left.addListSelectionListener(selection);
        _right.addListSelectionListener(selection);
        load();
    }

    @Override
    public void close() {
        disposeHistoryFilters();
        if (_worker != null) {
            _worker.cancel(true);
        }
        if (_compareView != null) {
            _compareView.dispose();
            _compareView = null;
        }
        super.close();
    }

    /** Reloads the entries and selects the entries the context asks for. */
    public void refresh() {
        load();
    }

    private void load() {
        Context context = getContext();
        HistoryEntrySelector lhs = HistoryContext.getHistoryEntrySelectorLHS(context);
        HistoryEntrySelector rhs = HistoryContext.getHistoryEntrySelectorRHS(context);
        loadEntries();
        updateHistoryModel(_left, _leftFilter);
        updateHistoryModel(_right, _leftFilter);
        refilterModel();
        setHistoryFilterEnabled(true);
        lhs = lhs != null ? lhs : HistoryContext.getHistoryEntrySelectorLHS(context);
        rhs = rhs != null ? rhs : HistoryContext.getHistoryEntrySelectorRHS(context);
        updateSelectionEntry(lhs != null ? lhs : HistoryEntrySelector.PREVIOUS_REVISION,
                             rhs != null ? rhs : HistoryEntrySelector.CURRENT_REVISION);
    }

    private void loadEntries() {
        URL url = getRealURL();
        _entries.clear();
        _properties.clear();
        _localEntry = new LocalEntry(url);
        _entries.add(_localEntry);
        List<HistoryEntry> found = new ArrayList<HistoryEntry>();
        List<HistoryFilter> filters = new ArrayList<HistoryFilter>();
        for (Object o : getHistoryProviders()) {
            HistoryProvider provider = (HistoryProvider) o;
            if (url == null || !provider.isProviderFor(url)) {
                continue;
            }
            // The columns first: a provider may set up its properties there before making entries.
            _properties.addAll(java.util.Arrays.asList(provider.getProperties()));
            HistoryEntry[] entries = provider.getEntries(url, null);
            if (entries != null) {
                found.addAll(java.util.Arrays.asList(entries));
            }
            if (provider.getTypeFilter() != null) {
                filters.add(provider.getTypeFilter());
            }
            filters.addAll(java.util.Arrays.asList(provider.getPredefinedFilters()));
        }
        if (_properties.isEmpty()) {
            _properties.addAll(java.util.Arrays.asList(SharedProperties.getDateProperty(),
                SharedProperties.getRevisionProperty(), SharedProperties.getDescriptionProperty()));
        }
        found.sort((a, b) -> {
            Object da = a.getValue(SharedProperties.getDateProperty());
            Object db = b.getValue(SharedProperties.getDateProperty());
            return da instanceof Date && db instanceof Date ? ((Date) db).compareTo((Date) da) : 0;
        });
        _entries.addAll(found);
        _filters = filters.toArray(new HistoryFilter[filters.size()]);
    }

    /** Selects entries on both sides (a null selector leaves that side) and compares them. */
    public void updateSelectionEntry(HistoryEntrySelector left, HistoryEntrySelector right) {
        if (left != null) {
            _left.setSelectedEntry(left.select(_left.getModel().getEntries()));
        }
        if (right != null) {
            _right.setSelectedEntry(right.select(_right.getModel().getEntries()));
        }
        compareSelectedEntries();
    }

    private void compareSelectedEntries() {
        final HistoryEntry left = _left.getSelectedEntry();
        final HistoryEntry right = _right.getSelectedEntry();
        if (_worker != null) {
            _worker.cancel(true);
        }
        if (!(left instanceof BaseHistoryEntry) || !(right instanceof BaseHistoryEntry)) {
            showCompare(null, null);
            return;
        }
        _worker = new SwingWorker<CompareModel, Void>() {
            protected CompareModel doInBackground() throws Exception {
                CompareContributor first = ((BaseHistoryEntry) left).getCompareContributor();
                CompareContributor second = ((BaseHistoryEntry) right).getCompareContributor();
                return CompareManager.getCompareManager().compare(first, second);
            }

            protected void done() {
                if (isCancelled()) {
                    return;
                }
                try {
                    showCompare(get(), null);
                } catch (Exception e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    showCompare(null, CompareArb.format("COMPARE_FAILED", String.valueOf(cause.getMessage())));
                }
            }
        };
        _worker.execute();
    }

    private void showCompare(CompareModel model, String message) {
        if (_compareView != null) {
            _compareView.dispose();
            _compareView = null;
        }
        _comparePanel.removeAll();
        if (model != null) {
            _compareView = createCompareView(model);
            _comparePanel.add(_compareView.getGUI(), BorderLayout.CENTER);
            if (_compareView instanceof NavigableView) {
                ((NavigableView) _compareView).goToFirstDifference();
            }
        } else if (message != null) {
            _comparePanel.add(new JLabel(message, SwingConstants.CENTER), BorderLayout.CENTER);
        }
        _comparePanel.revalidate();
        _comparePanel.repaint();
    }

    private void restoreLeftEntry() {
        HistoryEntry entry = _left.getSelectedEntry();
        if (!(entry instanceof BaseHistoryEntry) || entry == _localEntry) {
            return;
        }
        try {
            Context context = new Context(getContext());
            context.setNode(NodeFactory.findOrCreate(getRealURL()));
            if (((BaseHistoryEntry) entry).canRestore(context)) {
                ((BaseHistoryEntry) entry).restore(context);
                refresh();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(_gui, HistoryArb.format("HISTORY_RESTORE_FAILED", e.getMessage()),
                                          HistoryArb.get("HISTORY_RESTORE"), JOptionPane.ERROR_MESSAGE);
        }
    }

    /** The file whose history is shown. */
    protected URL getRealURL() {
        Context context = getContext();
        return context != null && context.getNode() != null ? context.getNode().getURL() : null;
    }

    protected HistoryComponent createHistoryComponent() {
        return new HistoryComponent();
    }

    public HistoryComponent getLeftHistoryComponent() {
        return _left;
    }

    public HistoryComponent getRightHistoryComponent() {
        return _right;
    }

    protected HistoryFilterComponent createHistoryFilter() {
        return createHistoryFilter(_left);
    }

    public HistoryFilterComponent createHistoryFilter(HistoryComponent historyComponent) {
        return new HistoryFilterComponent(historyComponent);
    }

    protected JLabel createHistoryFilterLabel(HistoryFilterComponent filter) {
        JLabel label = createToolbarLabel();
        label.setText(HistoryArb.get("HISTORY_FILTER"));
        label.setLabelFor(filter);
        return label;
    }

    public JLabel createToolbarLabel() {
        return new JLabel();
    }

    protected void collectRightFilterComponents(Collection<Component> components) {
    }

    protected void setHistoryFilterEnabled(boolean enabled) {
        _leftFilter.setEnabled(enabled);
    }

    protected void refilterModel() {
        _leftFilter.refilter();
    }

    protected void disposeHistoryFilters() {
        if (_leftFilter != null) {
            _leftFilter.detachCustomFilterObserver();
        }
    }

    protected void layoutHistoryPanel(JPanel historyPanel) {
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, _left, _right);
        split.setResizeWeight(0.5);
        historyPanel.setLayout(new BorderLayout());
        historyPanel.add(split, BorderLayout.CENTER);
    }

    protected HistoryModel updateHistoryModel(HistoryComponent historyComponent, HistoryFilterComponent filter) {
        return updateHistoryModelImpl(historyComponent, filter);
    }

    /** Builds one side's table model, filtered by the side's filter, which offers the providers' filters. */
    protected HistoryModel updateHistoryModelImpl(HistoryComponent historyComponent, HistoryFilterComponent filter) {
        DefaultHistoryModel model =
            new DefaultHistoryModel(_properties.toArray(new HistoryProperty[_properties.size()]), _entries);
        enableAllDefaultProperties(model);
        model.setPinnedEntry(_localEntry);
        if (filter != null) {
            filter.setFilters(_filters);
        }
        model.setFilter(filter != null ? filter.getFilter() : null);
        historyComponent.setModel(model);
        return model;
    }

    protected void enableAllDefaultProperties(DefaultHistoryModel model) {
        model.showAllProperties();
    }

    protected Collection getHistoryProviders() {
        return HistoryManager.getHistoryManager().getProviders();
    }

    protected CompareView createCompareView(CompareModel model) {
        return CompareViewFactory.createCompareView(model);
    }

    /** The file as it is now. */
    private static class LocalEntry extends BaseHistoryEntry {
        private final URL _url;

        LocalEntry(URL url) {
            _url = url;
            setValue(SharedProperties.getRevisionProperty(), new RevisionIdentifier(HistoryArb.get("CURRENT_REVISION")));
            if (url != null) {
                setValue(SharedProperties.getDateProperty(), new Date(URLFileSystem.lastModified(url)));
            }
        }

        @Override
        public CompareContributor getCompareContributor() {
            return new URLContributor(_url);
        }
    }
}
